package o;

public final class GuardedTask implements Runnable {
  public final TaskScheduler.Worker.Job source;
  
  public GuardedTask(TaskScheduler.Worker.Job job) { this.source = job; }
  
  // Hands the job to the scheduler's executor only the first time it is started.
  @Override
  public final void run() {
    TaskScheduler.Worker.Job job = this.source;
    // getAndSet checks and marks in one atomic step, so concurrent calls still start the job only
    // once.
    if (!job.started.getAndSet(true))
      job.this$1.this$0.executor.execute(new JobRunner(job)); 
  }
}
