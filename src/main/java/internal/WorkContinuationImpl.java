/*
 * Represents a node in a graph of work continuations that holds work items and their id strings.
 * The constructor builds a leaf from a work list. containsName walks child links depth-first and
 * uses collectNames to test whether any name on the current path recurs among a node's children.
 */
package internal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class WorkContinuationImpl extends WorkContinuation {
    static final String TAG = LogTags.of("WorkContinuationImpl");
    Operation pending;
    public boolean active;
    public final WorkRuntime mode;
    private final List<String> nameList;
    public final String name;
    public final List<String> names;
    public final WorkPolicy policy;
    public final List<WorkContinuationImpl> children;
    public final List<? extends WorkItem> works;
    
    public WorkContinuationImpl(WorkRuntime mode, List<? extends WorkItem> works) {
        super();

        this.mode = mode;
        // With name null, policy KEEP and children null, a node made here has no children.
        this.name = null;
        this.policy = WorkPolicy.KEEP;
        this.works = works;
        this.children = null;
        this.names = new ArrayList<>(works.size());
        this.nameList = new ArrayList<>();
        Iterator<? extends WorkItem> iterator = works.iterator();
        while (iterator.hasNext()) {
            WorkItem work = iterator.next();
            String id = work.id.toString();
            this.names.add(id);
            this.nameList.add(id);
        }
    }
    
    // Reports whether a name in the set, extended by this continuation's names, shows up again among its children.
    public static boolean containsName(WorkContinuationImpl continuation, Set<String> visited) {
        // visited holds the names along the current path. This node's names are removed again
        // before returning false, but a true result leaves them in the set.
        visited.addAll(continuation.names);
        Set<String> childNames = WorkContinuationImpl.collectNames(continuation);
        Iterator<String> visitedIterator = visited.iterator();
        while(visitedIterator.hasNext()) {
            // Example: A {a} has child B {b}, and B has child C {a}; at A, {a} misses {b}; at B,
            // {a,b} hits {a}, so the result is true.
            if(childNames.contains(visitedIterator.next())) {
                return true;
            }
        }

        List<WorkContinuationImpl> children = continuation.children;
        if(children != null && !children.isEmpty()) {
            Iterator<WorkContinuationImpl> childIterator = children.iterator();
            while(childIterator.hasNext()) {
                if(WorkContinuationImpl.containsName(childIterator.next(), visited)) {
                    return true;
                }
            }
        }

        visited.removeAll(continuation.names);
        return false;
    }

    /**
     * Only direct children's names are gathered, not deeper ones; null or empty children give an
     * empty set.
     */
    public static Set<String> collectNames(WorkContinuationImpl continuation) {
        Iterator<WorkContinuationImpl> childIterator;
        List<WorkContinuationImpl> children;

        HashSet<String> result = new HashSet<>();
        children = continuation.children;
        if(children != null && !children.isEmpty()) {
            childIterator = children.iterator();
            while(childIterator.hasNext()) {
                result.addAll(childIterator.next().names);
            }
        }

        return result;
    }
}
