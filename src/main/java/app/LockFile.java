/*
 * Names a lock file inside a directory and pairs it with an in-process lock shared by every
 * instance naming the same path. The constructor builds the path by appending ".lck" to the name,
 * for example "db" in /data gives /data/db.lck. It then fetches or creates the ReentrantLock for
 * that absolute path from a static map.
 */
package app;

import java.io.File;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class LockFile {
  /**
   * Plain HashMap, so every read and write happens inside synchronized (locks).
   */
  private static final Map<String, Lock> locks = new HashMap<>();

  public final File file;

  public final Lock lock;

  public final boolean shared;
  public FileChannel channel;

  public LockFile(String name, File dir, boolean shared) {
    file = new File(dir, name + ".lck");
    lock = lockFor(file.getAbsolutePath());
    this.shared = shared;
  }

  // One lock per absolute path, shared across instances in this process
  private static Lock lockFor(String path) {
    // Holding the monitor for both the lookup and the insert means two threads asking for the same
    // new path end up with one shared lock, not two.
    synchronized (locks) {
      Lock lock = locks.get(path);
      if (lock == null) {
        lock = new ReentrantLock();
        locks.put(path, lock);
      }
      return lock;
    }
  }
}
