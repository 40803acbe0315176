package runtime

// Missing from the first commit: the base of the app's parcelable data items (QRCodeRemData); it adds nothing.
abstract class BaseData
