/*
 * Immutable pairing of a result code with a surface, constructed only with a non-null surface.
 */
package o;

import android.view.Surface;

final class SurfaceResult extends SurfaceProvision.Result {
    private final int resultCode;
    private final Surface surface;

    SurfaceResult(int resultCode, Surface surface) {
        this.resultCode = resultCode;
        if (surface != null) {
            this.surface = surface;
            return;
        }
        // A null surface is rejected at construction, so equals and hashCode can use the surface
        // without a check.
        throw new NullPointerException("Null surface");
    }

    @Override // o.SurfaceProvision.Result
    public final int getResultCode() {
        return this.resultCode;
    }

    @Override // o.SurfaceProvision.Result
    public final Surface getSurface() {
        return this.surface;
    }

    public final String toString() {
        return "Result{resultCode=" + this.resultCode + ", surface=" + this.surface + "}";
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality covers any Result implementation, compared through its getters on both fields.
        if (obj instanceof SurfaceProvision.Result) {
            SurfaceProvision.Result other = (SurfaceProvision.Result) obj;
            if (this.resultCode != other.getResultCode() || !this.surface.equals(other.getSurface())) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Both fields that equals compares feed the hash, so equal results get equal hashes.
        return ((this.resultCode ^ 1000003) * 1000003) ^ this.surface.hashCode();
    }
}
