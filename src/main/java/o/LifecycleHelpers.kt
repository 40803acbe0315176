/*
 * Every helper here is private to the companion object and takes a Koin ParametersHolder, a
 * DependencyScope with a FactoryInput, or an array holding the scope and the holder. Helpers of
 * the first kind pull typed values from the holder by position and build one object straight away,
 * such as a Play ReviewManager or a TransitionSource future. The entry builders read an
 * AutoValue_BackendResponse from position 0 and put it in a FactoryEntry, together with a
 * task-making function or factory object and two values taken from that response. The task itself
 * is built from the scope only when the entry is later called with a FactoryInput. Every call also
 * steps the shared counters, so for many helpers whether a call returns or throws depends on the
 * calls made before it.
 */
package o

import android.content.Context
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.common.util.concurrent.AggregateFutureState
import com.google.common.util.concurrent.ListenableFuture
import kotlin.reflect.KClass
import kotlinx.coroutines.sync.Mutex
import org.koin.core.parameter.ParametersHolder

// Builds the objects that the dependency scope and its parameters resolve, and wraps
// the factory functions that pass those objects on into registry entries.
class LifecycleHelpers {
    /**
     * Holds all state and helpers; the class has no instance members, so the counters are shared
     * by every caller for as long as the class is loaded.
     */
    companion object {
        // Call counters: each call steps one of them and stores the result modulo 128 in the other;
        // the parity of the step decides whether a call throws.
        private var counterA: Int = 0
        /**
         * counterB starts at 1 while counterA starts at 0, so the first builderFor call computes 1
         * + 23 = 24, which is even, and returns the builder.
         */
        private var counterB: Int = 1
        private var counterC: Long = 0

        /**
         * Takes position 0 of the holder as a ChildRecycler and wraps it; a value of another type
         * fails the cast with ClassCastException. With counterA at 0, counterB becomes 87.
         */
        private fun toTypedArray(view: ParametersHolder): ChildRecyclerHolder {
            val i = 2 % 2
            val recycler = view.setContentView(0, ChildRecycler::class)
            val instance = ChildRecyclerHolder(recycler as ChildRecycler)
            val count = counterA + 87
            counterB = count % 128
            val parity = count % 2
            return instance
        }

        /**
         * Builds a Play review manager through ReviewManagerFactory.create from a Context read out
         * of the holder.
         */
        private fun reviewManagerFor(view: ParametersHolder): ReviewManager {
            val i = 2 % 2
            val count = counterA + 77
            counterB = count % 128
            val contextClass: KClass<*>
            val index: Int
            // The parity picks the holder position for the Context: with counterA at 0 the sum 77
            // is odd and position 0 is read, and with counterA at 1 the sum 78 is even and
            // position 1 is read.
            if (count % 2 == 0) {
                contextClass = Context::class
                index = 1
            } else {
                contextClass = Context::class
                index = 0
            }
            return ReviewManagerFactory.create(view.setContentView(index, contextClass) as Context)
        }

        private fun listenableFutureFor(view: ParametersHolder): ListenableFuture<TransitionSource> {
            val i = 2 % 2
            val count = counterA + 1
            counterB = count % 128
            val parity = count % 2
            // The Context at position 0 goes to TransitionSource.Factory.write, and the future
            // that call gives back is the result.
            val context = view.setContentView(0, Context::class) as Context
            val factory = TransitionSource.Factory
            val future = factory.write(context)
            val secondCount = counterA + 77
            counterB = secondCount % 128
            // counterA is not changed by this method, so with counterA at 0 the sum 77 is odd and
            // the future is returned, while with counterA at 1 the sum 78 throws
            // NullPointerException after the future has already been requested.
            if (secondCount % 2 == 0) {
                throw NullPointerException()
            }
            return future
        }

        /**
         * Wraps the TransitionSource at position 0 in AutoValue_EventStoreConfigBuilder.
         */
        private fun builderFor(view: ParametersHolder): AutoValue_EventStoreConfigBuilder {
            val i = 2 % 2
            val source = view.setContentView(0, TransitionSource::class)
            val builder = AutoValue_EventStoreConfigBuilder(source as TransitionSource)
            val count = counterB + 23
            counterA = count % 128
            // An odd sum throws and drops the builder: counterB at 2 gives 25 and
            // NullPointerException.
            if (count % 2 != 0) {
                throw NullPointerException()
            }
            return builder
        }

        /**
         * Returns an entry whose function creates a new LogRequestsTask for each FactoryInput it
         * receives; the lambda captures the scope, so the scope must still be usable when the
         * entry is invoked later.
         */
        private fun functionFor(listener: DependencyScope, view: ParametersHolder): ComponentRegistry.IconCompatParcelizer {
            val i = 2 % 2
            val response = view.setContentView(0, AutoValue_BackendResponse::class) as AutoValue_BackendResponse
            // Counters inside the lambda step at call time, not when the entry is made, so a throw
            // here reaches whoever invokes the entry, after the task has already been built.
            val function: (FactoryInput) -> LogRequestsTask = { label ->
                val k = 2 % 2
                val step = counterB + 3
                counterA = step % 128
                val stepParity = step % 2
                val task = logRequestsTaskFor(listener, label)
                val nextStep = counterA + 77
                counterB = nextStep % 128
                if (nextStep % 2 == 0) {
                    throw NullPointerException()
                }
                task
            }
            // The cast succeeds only if FactoryEntry is a ComponentRegistry.IconCompatParcelizer;
            // otherwise ClassCastException is thrown here.
            val parcelizer = FactoryEntry(function, response.setCustomTitle(), response.show()) as ComponentRegistry.IconCompatParcelizer
            val count = counterB + 35
            counterA = count % 128
            val parity = count % 2
            return parcelizer
        }

        /**
         * Resolves eight dependencies from the scope, each with null for the last two arguments,
         * and passes them with the label and a new Mutex to LogRequestsTask. The Mutex is created
         * on each call, so every task gets its own lock.
         */
        private fun logRequestsTaskFor(listener: DependencyScope, label: FactoryInput): LogRequestsTask {
            val i = 2 % 2
            val event = listener.write(LogEvent::class, null, null) as LogEvent
            val builder = listener.write(JsonBuilder::class, null, null) as JsonBuilder
            val protoBuilder = listener.write(ProtoBuilder::class, null, null) as ProtoBuilder
            val request = listener.write(BatchedLogRequest::class, null, null) as BatchedLogRequest
            val data = listener.write(ComplianceData::class, null, null) as ComplianceData
            val type = listener.write(ClientInfoClientType::class, null, null) as ClientInfoClientType
            val bytes = listener.write(StorageSizeProvider::class, null, null) as StorageSizeProvider
            val name = listener.write(LogSourceNameStore::class, null, null) as LogSourceNameStore
            val requests = LogRequestsTask(event, builder, protoBuilder, request, data, type, bytes, name, label,
                Mutex())
            val count = counterB + 7
            counterA = count % 128
            val parity = count % 2
            return requests
        }

        private fun setViewFunction(listener: DependencyScope, view: ParametersHolder): ComponentRegistry.IconCompatParcelizer {
            val i = 2 % 2
            val response = view.setContentView(0, AutoValue_BackendResponse::class) as AutoValue_BackendResponse
            val function: (FactoryInput) -> CacheSizeTask = { label ->
                val k = 2 % 2
                val step = counterA + 1
                counterB = step % 128
                if (step % 2 == 0) {
                    cacheSizeTaskFor(listener, label)
                    throw NullPointerException()
                }
                cacheSizeTaskFor(listener, label)
            }
            val parcelizer = FactoryEntry(function, response.setCustomTitle(), response.show()) as ComponentRegistry.IconCompatParcelizer
            val count = counterB + 77
            counterA = count % 128
            // When counterB + 77 is odd, 48 / 0 throws ArithmeticException and the entry is not
            // returned; with counterB at 1 the sum 78 is even and the entry is returned.
            if (count % 2 != 0) {
                val trap = 48 / 0
            }
            return parcelizer
        }

        /**
         * Needs only the LogEvent from the scope, plus the label.
         */
        private fun cacheSizeTaskFor(listener: DependencyScope, label: FactoryInput): CacheSizeTask {
            val i = 2 % 2
            val event = listener.write(LogEvent::class, null, null) as LogEvent
            val bytes = CacheSizeTask(event, label)
            val count = counterB + 31
            counterA = count % 128
            val parity = count % 2
            return bytes
        }

        private fun titleFunction(listener: DependencyScope, view: ParametersHolder): ComponentRegistry.IconCompatParcelizer {
            val i = 2 % 2
            val response = view.setContentView(0, AutoValue_BackendResponse::class) as AutoValue_BackendResponse
            val function: (FactoryInput) -> AllowedDelayTask = { label ->
                val k = 2 % 2
                val step = counterA + 15
                counterB = step % 128
                val stepParity = step % 2
                val os = arrayOf<Any?>(listener, label)
                val atomicValue = AggregateFutureState.AtomicHelper.read()
                val delay = read(196763113, AggregateFutureState.AtomicHelper.read(),
                    AggregateFutureState.AtomicHelper.read(), -196763101, atomicValue,
                    AggregateFutureState.AtomicHelper.read(), os) as AllowedDelayTask
                val nextStep = counterA + 73
                counterB = nextStep % 128
                if (nextStep % 2 == 0) {
                    throw NullPointerException()
                }
                delay
            }
            val parcelizer = FactoryEntry(function, response.setCustomTitle(), response.show()) as ComponentRegistry.IconCompatParcelizer
            val count = counterA + 49
            counterB = count % 128
            val parity = count % 2
            return parcelizer
        }

        private fun backgroundFunction(listener: DependencyScope, view: ParametersHolder): ComponentRegistry.IconCompatParcelizer {
            val i = 2 % 2
            val response = view.setContentView(0, AutoValue_BackendResponse::class) as AutoValue_BackendResponse
            val function: (FactoryInput) -> GlobalMetricsTask = { label ->
                val k = 2 % 2
                val step = counterA + 115
                counterB = step % 128
                if (step % 2 == 0) {
                    globalMetricsTaskFor(listener, label)
                    throw NullPointerException()
                }
                val metrics = globalMetricsTaskFor(listener, label)
                val nextStep = counterB + 19
                counterA = nextStep % 128
                val nextParity = nextStep % 2
                metrics
            }
            val parcelizer = FactoryEntry(function, response.setCustomTitle(), response.show()) as ComponentRegistry.IconCompatParcelizer
            val count = counterA + 45
            counterB = count % 128
            val parity = count % 2
            return parcelizer
        }

        /**
         * Resolves StorageSizeProvider, LogEvent and JsonBuilder in that order and passes them on
         * with the label.
         */
        private fun globalMetricsTaskFor(listener: DependencyScope, label: FactoryInput): GlobalMetricsTask {
            val i = 2 % 2
            val bytes = listener.write(StorageSizeProvider::class, null, null) as StorageSizeProvider
            val event = listener.write(LogEvent::class, null, null) as LogEvent
            val builder = listener.write(JsonBuilder::class, null, null) as JsonBuilder
            val metrics = GlobalMetricsTask(bytes, event, builder, label)
            val count = counterA + 19
            counterB = count % 128
            val parity = count % 2
            return metrics
        }

        private fun showFunction(listener: DependencyScope, view: ParametersHolder): ComponentRegistry.IconCompatParcelizer {
            val i = 2 % 2
            val response = view.setContentView(0, AutoValue_BackendResponse::class) as AutoValue_BackendResponse
            val function: (FactoryInput) -> SchedulingModule_WorkSchedulerFactory = { label ->
                val k = 2 % 2
                val step = counterB + 11
                counterA = step % 128
                val stepParity = step % 2
                val factory = workSchedulerFactoryFor(listener, label)
                val nextStep = counterB + 85
                counterA = nextStep % 128
                if (nextStep % 2 != 0) {
                    throw NullPointerException()
                }
                factory
            }
            val parcelizer = FactoryEntry(function, response.setCustomTitle(), response.show()) as ComponentRegistry.IconCompatParcelizer
            val count = counterB + 57
            counterA = count % 128
            val parity = count % 2
            return parcelizer
        }

        private fun workSchedulerFactoryFor(listener: DependencyScope, label: FactoryInput): SchedulingModule_WorkSchedulerFactory {
            val i = 2 % 2
            val type = listener.write(NetworkTypeProvider::class, null, null) as NetworkTypeProvider
            val factory = SchedulingModule_WorkSchedulerFactory(type, label)
            val count = counterB + 101
            counterA = count % 128
            // counterB at 1 gives 102, which is even, so the factory is returned; counterB at 2
            // gives 103 and throws.
            if (count % 2 != 0) {
                throw NullPointerException()
            }
            return factory
        }

        /**
         * Unlike the lambda-based builders, this hands FactoryEntry a TransformerFactory object
         * built from the scope.
         */
        private fun transformerFunction(listener: DependencyScope, view: ParametersHolder): ComponentRegistry.IconCompatParcelizer {
            val i = 2 % 2
            val response = view.setContentView(0, AutoValue_BackendResponse::class) as AutoValue_BackendResponse
            val transformer = TransformerFactory(listener)
            val parcelizer = FactoryEntry(transformer, response.setCustomTitle(), response.show()) as ComponentRegistry.IconCompatParcelizer
            val count = counterB + 119
            counterA = count % 128
            // counterB at 1 gives 120, which is even, so the entry is returned.
            if (count % 2 != 0) {
                throw NullPointerException()
            }
            return parcelizer
        }

        /**
         * Builds a MaxDelayTask from the scope's BatchedLogRequest and the label; an even counterA
         * + 123, such as counterA at 1 giving 124, throws.
         */
        private fun delayFor(listener: DependencyScope, label: FactoryInput): MaxDelayTask {
            val i = 2 % 2
            val request = listener.write(BatchedLogRequest::class, null, null) as BatchedLogRequest
            val delay = MaxDelayTask(request, label)
            val count = counterA + 123
            counterB = count % 128
            if (count % 2 == 0) {
                throw NullPointerException()
            }
            return delay
        }

        /**
         * Takes its inputs as an array and returns Any, so callers must cast the result back to
         * the entry type; the entry carries an AutoMetadataFactory built from the scope.
         */
        private fun metadataFunction(os: Array<Any?>): Any {
            // os must hold the DependencyScope at index 0 and the ParametersHolder at index 1. A shorter
            // array throws ArrayIndexOutOfBoundsException, and a wrong type throws
            // ClassCastException.
            val listener = os[0] as DependencyScope
            val view = os[1] as ParametersHolder
            val i = 2 % 2
            val response = view.setContentView(0, AutoValue_BackendResponse::class) as AutoValue_BackendResponse
            val metadata = AutoMetadataFactory(listener)
            val parcelizer = FactoryEntry(metadata, response.setCustomTitle(), response.show()) as ComponentRegistry.IconCompatParcelizer
            val count = counterB + 113
            counterA = count % 128
            // counterB at 1 gives 114, which is even, so the entry is returned.
            if (count % 2 != 0) {
                throw NullPointerException()
            }
            return parcelizer
        }

        /**
         * counterB at 1 gives 108, which is even, so the task is returned; counterB at 2 gives 109
         * and throws NullPointerException.
         */
        private fun uploadFor(listener: DependencyScope, label: FactoryInput): UploadTask {
            val i = 2 % 2
            val bytes = listener.write(StorageSizeProvider::class, null, null) as StorageSizeProvider
            val builder = listener.write(JsonBuilder::class, null, null) as JsonBuilder
            val task = UploadTask(bytes, builder, label)
            val count = counterB + 107
            counterA = count % 128
            if (count % 2 != 0) {
                throw NullPointerException()
            }
            return task
        }

        private fun startMsFunction(os: Array<Any?>): Any {
            // Reads the array with the same layout as metadataFunction: the scope at index 0 and
            // the holder at index 1.
            val listener = os[0] as DependencyScope
            val view = os[1] as ParametersHolder
            val i = 2 % 2
            val response = view.setContentView(0, AutoValue_BackendResponse::class) as AutoValue_BackendResponse
            val function: (FactoryInput) -> StartMsTask = { label ->
                val k = 2 % 2
                val step = counterB + 115
                counterA = step % 128
                if (step % 2 != 0) {
                    startMsTaskFor(listener, label)
                    throw NullPointerException()
                }
                val task = startMsTaskFor(listener, label)
                val nextStep = counterA + 63
                counterB = nextStep % 128
                val nextParity = nextStep % 2
                task
            }
            val parcelizer = FactoryEntry(function, response.setCustomTitle(), response.show()) as ComponentRegistry.IconCompatParcelizer
            val count = counterB + 1
            counterA = count % 128
            val parity = count % 2
            return parcelizer
        }

        private fun startMsTaskFor(listener: DependencyScope, label: FactoryInput): StartMsTask {
            val i = 2 % 2
            val bytes = listener.write(StorageSizeProvider::class, null, null) as StorageSizeProvider
            val encoder = listener.write(DataEncoder::class, null, null) as DataEncoder
            val task = StartMsTask(bytes, encoder, label)
            val count = counterB + 117
            counterA = count % 128
            // An odd counterB + 117 divides 89 by zero and throws ArithmeticException; counterB at
            // 1 gives 118 and returns the task.
            if (count % 2 != 0) {
                val trap = 89 / 0
            }
            return task
        }

        /**
         * Wraps a JsonTaskFactory object built from the scope.
         */
        private fun jsonFunction(listener: DependencyScope, view: ParametersHolder): ComponentRegistry.IconCompatParcelizer {
            val i = 2 % 2
            val response = view.setContentView(0, AutoValue_BackendResponse::class) as AutoValue_BackendResponse
            val json = JsonTaskFactory(listener)
            val parcelizer = FactoryEntry(json, response.setCustomTitle(), response.show()) as ComponentRegistry.IconCompatParcelizer
            val count = counterA + 109
            counterB = count % 128
            // counterA at 1 gives 110, which is even, and ArithmeticException is thrown; counterA
            // at 0 gives 109, and the entry is returned.
            if (count % 2 == 0) {
                val trap = 43 / 0
            }
            return parcelizer
        }

        /**
         * Resolves StorageSizeProvider, JsonBuilder and LogEvent in that order and joins them with
         * the label in a SchedulingModule. Its counter step has no branch, so it returns unless a
         * resolve or a cast throws.
         */
        private fun schedulingModuleFor(listener: DependencyScope, label: FactoryInput): SchedulingModule {
            val i = 2 % 2
            val bytes = listener.write(StorageSizeProvider::class, null, null) as StorageSizeProvider
            val builder = listener.write(JsonBuilder::class, null, null) as JsonBuilder
            val event = listener.write(LogEvent::class, null, null) as LogEvent
            val module = SchedulingModule(bytes, builder, event, label)
            val count = counterA + 23
            counterB = count % 128
            val parity = count % 2
            return module
        }
    }
}
