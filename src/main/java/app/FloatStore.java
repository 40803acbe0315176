/*
 * Looks up float arrays by owner object and then by name. getFloat returns element 0, or NaN when
 * either key is absent or the inner map or array is null or empty.
 */
package app;

import java.util.HashMap;

public final class FloatStore {
    public HashMap<Object, HashMap<String, float[]>> values = new HashMap<>();

    public final float getFloat(Object obj, String str) {
        float[] fArr;
        if (this.values.containsKey(obj)) {
            HashMap<String, float[]> hashMap = this.values.get(obj);
            return (hashMap == null || !hashMap.containsKey(str) || (fArr = hashMap.get(str)) == null || fArr.length <= 0) ? Float.NaN : fArr[0];
        }
        return Float.NaN;
    }
}
