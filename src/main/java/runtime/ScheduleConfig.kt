package runtime

// Missing from the first commit: the schedule configuration that AddVirtualOtpFragment holds (no member is used).
class ScheduleConfig
