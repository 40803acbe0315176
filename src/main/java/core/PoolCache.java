/*
 * Holds object pools for cached rows and cached variables, plus a CachedVariable array with 32
 * slots, all created empty at construction.
 */
package core;

public final class PoolCache
{
    private ObjectPools.Pool<CachedRow> reserveRowPool;
    ObjectPools.Pool<CachedRow> rowPool;
    ObjectPools.Pool<CachedVariable> variablePool;
    CachedVariable[] variables;
    
    public PoolCache() {
        this.reserveRowPool = new ObjectPools.SimplePool<>();
        this.rowPool = new ObjectPools.SimplePool<>();
        this.variablePool = new ObjectPools.SimplePool<>();
        this.variables = new CachedVariable[32];
    }
}
