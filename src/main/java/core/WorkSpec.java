/*
 * Describes one unit of background work: its id, worker class, input and output data, constraints,
 * timing, retry backoff and quota policy. The copy constructor wraps input, output and constraints
 * in new objects and assigns the other fields directly. calculateNextRunTime works out the next
 * due time from the state, the attempt count and the period fields. equals and hashCode use the
 * same full set of fields, while toString shows only the id. The nested IdAndState and StatusRow
 * are small row types, and the static block builds a converter from StatusRow lists to WorkStatus
 * lists.
 */
package core;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class WorkSpec
{
    /**
     * New specs start ENQUEUED, with empty data, no constraints and exponential backoff; the
     * two-argument constructor sets only the id and worker class.
     */
    public WorkStatus.State state = WorkStatus.State.ENQUEUED;
    public WorkData input = WorkData.EMPTY;
    public WorkData output = WorkData.EMPTY;
    public WorkConstraints constraints = WorkConstraints.NONE;
    public BackoffMode backoffPolicy = BackoffMode.EXPONENTIAL;
    /**
     * Base retry delay in milliseconds, 30 s by default; calculateNextRunTime scales it by the
     * attempt count.
     */
    public long backoffDelayDuration = 30000L;
    public long scheduledAt = -1L;
    public QuotaPolicy outOfQuotaPolicy = QuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
    public String id;
    public String workerClassName;
    public String optionalName;
    /**
     * initialDelay, intervalDuration and flexDuration are spans in milliseconds; an
     * intervalDuration of 0 sends calculateNextRunTime down the one-time path.
     */
    public long initialDelay;
    public long intervalDuration;
    public long flexDuration;
    /**
     * While this is above 0 and the state is ENQUEUED, calculateNextRunTime uses the backoff
     * formula.
     */
    public int runAttemptCount;
    /**
     * Start of the current period in epoch milliseconds; 0 means no period has started, and
     * calculateNextRunTime then measures from the current time.
     */
    public long periodStartTime;
    public long retentionDuration;
    public boolean expedited;
    
    static {
        LogTags.create("WorkSpec");
        // Maps status rows to status objects; the instance itself is not kept.
        new Converter() {
            @Override
            public final Object convert(final Object input) {
                final List list = (List)input;
                if (list == null) {
                    return null;
                }
                // Keeps input order with one WorkStatus per row; a null list maps to null, not to
                // an empty list.
                final List result = new ArrayList<>(list.size());
                for (final StatusRow row : (List<StatusRow>)list) {
                    final List<WorkData> outputs = row.outputs;
                    final WorkData emptyData = WorkData.EMPTY;
                    final String id = row.id;
                    // Row ids must be UUID text, because UUID.fromString throws
                    // IllegalArgumentException otherwise; the row's output is passed and
                    // WorkData.EMPTY fills the second data slot.
                    result.add(new WorkStatus(UUID.fromString(id), row.state, row.output, row.tags, emptyData, row.runAttemptCount));
                }
                return result;
            }
        };
    }
    
    public WorkSpec(final String id, final String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }
    
    /**
     * Input, output and constraints go into new WorkData and WorkConstraints objects; strings,
     * enums and numbers are assigned directly.
     */
    public WorkSpec(final WorkSpec other) {
        this.id = other.id;
        this.workerClassName = other.workerClassName;
        this.state = other.state;
        this.optionalName = other.optionalName;
        this.input = new WorkData(other.input);
        this.output = new WorkData(other.output);
        this.initialDelay = other.initialDelay;
        this.intervalDuration = other.intervalDuration;
        this.flexDuration = other.flexDuration;
        this.constraints = new WorkConstraints(other.constraints);
        this.runAttemptCount = other.runAttemptCount;
        this.backoffPolicy = other.backoffPolicy;
        this.backoffDelayDuration = other.backoffDelayDuration;
        this.periodStartTime = other.periodStartTime;
        this.retentionDuration = other.retentionDuration;
        this.scheduledAt = other.scheduledAt;
        this.expedited = other.expedited;
        this.outOfQuotaPolicy = other.outOfQuotaPolicy;
    }
    
    /**
     * Returns the epoch-millisecond due time for one of three cases: a retry (ENQUEUED with
     * earlier attempts), periodic work, or one-time work.
     */
    public final long calculateNextRunTime() {
        if (this.state == WorkStatus.State.ENQUEUED && this.runAttemptCount > 0) {
            // Linear: 30000 ms × 3 attempts = 90000. Exponential doubles with each attempt through
            // scalb: 4 attempts give 30000 × 2^3 = 240000. Very large results saturate at
            // Long.MAX_VALUE when cast, and the cap below still applies.
            final long delay = this.backoffPolicy == BackoffMode.LINEAR ? this.backoffDelayDuration * this.runAttemptCount
                    : (long)Math.scalb(this.backoffDelayDuration, this.runAttemptCount - 1);
            // the backoff delay is capped at five hours
            return this.periodStartTime + Math.min(18000000L, delay);
        }
        // Periodic work: for the first period (periodStartTime 0) the start is now plus
        // initialDelay; later periods count from periodStartTime.
        if (this.intervalDuration != 0L) {
            final long currentTimeMillis = System.currentTimeMillis();
            final long lastStart = this.periodStartTime;
            long start = lastStart;
            if (lastStart == 0L) {
                start = this.initialDelay + currentTimeMillis;
            }
            final long flex = this.flexDuration;
            final long interval = this.intervalDuration;
            // With a flex window, the first run is pulled back to the start of the window. For
            // example, now 1000, interval 900000 and flex 300000 give 601000. Later runs are due
            // at periodStartTime + interval.
            if (flex != interval) {
                return start + interval + (lastStart == 0L ? -flex : 0L);
            }
            // With no flex window, the first run is due at the start itself and later runs are due
            // one interval after periodStartTime.
            return start + (lastStart != 0L ? interval : 0L);
        }
        // One-time work runs initialDelay after periodStartTime, or after the current time if no
        // period has started.
        final long start = this.periodStartTime;
        return (start == 0L ? System.currentTimeMillis() : start) + this.initialDelay;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Needs an exact class match; all 18 fields are compared, the same set that hashCode
        // mixes, so equal specs hash alike.
        if (o != null && this.getClass() == o.getClass()) {
            final WorkSpec other = (WorkSpec)o;
            if (this.initialDelay != other.initialDelay) {
                return false;
            }
            if (this.intervalDuration != other.intervalDuration) {
                return false;
            }
            if (this.flexDuration != other.flexDuration) {
                return false;
            }
            if (this.runAttemptCount != other.runAttemptCount) {
                return false;
            }
            if (this.backoffDelayDuration != other.backoffDelayDuration) {
                return false;
            }
            if (this.periodStartTime != other.periodStartTime) {
                return false;
            }
            if (this.retentionDuration != other.retentionDuration) {
                return false;
            }
            if (this.scheduledAt != other.scheduledAt) {
                return false;
            }
            if (this.expedited != other.expedited) {
                return false;
            }
            // id, workerClassName, input, output and constraints are used directly, so they must
            // be non-null on this spec; optionalName is the only field checked for null.
            if (!this.id.equals(other.id)) {
                return false;
            }
            if (this.state != other.state) {
                return false;
            }
            if (!this.workerClassName.equals(other.workerClassName)) {
                return false;
            }
            final String optionalName = this.optionalName;
            if (optionalName != null ? !optionalName.equals(other.optionalName) : other.optionalName != null) {
                return false;
            }
            if (!this.input.equals(other.input)) {
                return false;
            }
            if (!this.output.equals(other.output)) {
                return false;
            }
            if (!this.constraints.equals(other.constraints)) {
                return false;
            }
            if (this.backoffPolicy != other.backoffPolicy) {
                return false;
            }
            // This last check decides the result: a matching outOfQuotaPolicy gives true, and any
            // earlier mismatch has already returned false.
            if (this.outOfQuotaPolicy == other.outOfQuotaPolicy) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Uses the same fields as equals: id, state, workerClassName, input, output, constraints,
        // backoffPolicy and outOfQuotaPolicy must be non-null, or this throws
        // NullPointerException.
        final int hashCode = this.id.hashCode();
        final int hashCode2 = this.state.hashCode();
        final int hashCode3 = this.workerClassName.hashCode();
        final String optionalName = this.optionalName;
        final int hashCode4 = optionalName != null ? optionalName.hashCode() : 0;
        final int hashCode5 = this.input.hashCode();
        final int hashCode6 = this.output.hashCode();
        final long initialDelay = this.initialDelay;
        final long intervalDuration = this.intervalDuration;
        final long flexDuration = this.flexDuration;
        final int hashCode7 = this.constraints.hashCode();
        final int runAttemptCount = this.runAttemptCount;
        final int hashCode8 = this.backoffPolicy.hashCode();
        final long backoffDelayDuration = this.backoffDelayDuration;
        final long periodStartTime = this.periodStartTime;
        final long retentionDuration = this.retentionDuration;
        final long scheduledAt = this.scheduledAt;
        // Standard chain with multiplier 31; each long is folded to an int as v ^ (v >>> 32), the
        // same mix Long.hashCode uses, and expedited adds 1 or 0.
        return ((((((((((((((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6)
                * 31 + (int)(initialDelay ^ initialDelay >>> 32))
                * 31 + (int)(intervalDuration ^ intervalDuration >>> 32)) * 31 + (int)(flexDuration ^ flexDuration >>> 32)) * 31
                + hashCode7) * 31 + runAttemptCount) * 31 + hashCode8) * 31 + (int)(backoffDelayDuration ^ backoffDelayDuration >>> 32)) * 31
                + (int)(periodStartTime ^ periodStartTime >>> 32)) * 31
                + (int)(retentionDuration ^ retentionDuration >>> 32)) * 31 + (int)(scheduledAt ^ scheduledAt >>> 32)) * 31
                + (this.expedited ? 1 : 0)) * 31 + this.outOfQuotaPolicy.hashCode();
    }
    
    @Override
    public final String toString() {
        // Shows only the id, so specs that differ in any other field print the same.
        return "{WorkSpec: " + this.id + "}";
    }
    
    /**
     * Pairs a work id with its state; equality needs both to match, and id and state must be
     * non-null for hashCode.
     */
    public static final class IdAndState
    {
        public String id;
        public WorkStatus.State state;
        
        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof IdAndState)) {
                return false;
            }
            final IdAndState idAndState = (IdAndState)o;
            if (this.state != idAndState.state) {
                return false;
            }
            return this.id.equals(idAndState.id);
        }
        
        @Override
        public final int hashCode() {
            return this.id.hashCode() * 31 + this.state.hashCode();
        }
    }
    
    /**
     * Status row that the static converter turns into a WorkStatus; equals handles null fields
     * through Objects.equals.
     */
    public static final class StatusRow
    {
        public WorkData output;
        public int runAttemptCount;
        public List<String> tags;
        public WorkStatus.State state;
        public String id;
        public List<WorkData> outputs;
        
        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof StatusRow)) {
                return false;
            }
            final StatusRow row = (StatusRow)o;
            final int runAttemptCount = row.runAttemptCount;
            final String id = row.id;
            final WorkStatus.State state = row.state;
            final WorkData output = row.output;
            final List<String> tags = row.tags;
            final List<WorkData> outputs = row.outputs;
            return this.runAttemptCount == runAttemptCount && Objects.equals(this.id, id) && this.state == state
                    && Objects.equals(this.output, output) && Objects.equals(this.tags, tags) && Objects.equals(this.outputs, outputs);
        }
        
        @Override
        public final int hashCode() {
            // Gives the same value for every row, so equal rows always share a hash code,
            // whichever of their fields are null.
            return 0;
        }
    }
}
