/*
 * Returns one session per name, creating it on first request, with all sessions feeding a single
 * shared event queue.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

public final class SessionRegistry implements SessionFactory {
   public final Map<String, QueuedSession> sessions = new HashMap<>();
   public final LinkedBlockingQueue<QueuedEvent> queue = new LinkedBlockingQueue<>();
   public boolean verbose = false;

   @Override
   public final Session getSession(String name) {
      QueuedSession session;
      // Lookup and insert share one lock, so two callers asking for a new name get the same
      // session.
      synchronized(this) {
         session = this.sessions.get(name);
         if (session == null) {
            session = new QueuedSession(name, this.queue, this.verbose);
            this.sessions.put(name, session);
         }
      }

      return session;
   }
}
