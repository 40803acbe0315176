/*
 * Reports true only when args is non-empty and every entry of possibleValues is 0, Android's
 * PERMISSION_GRANTED code; an empty possibleValues passes.
 */
package core

import kotlin.jvm.JvmStatic

object PermissionCheck {
    @JvmStatic
    fun allGranted(args: Array<String>, possibleValues: IntArray): Boolean {
        if (args.isEmpty()) return false
        var found = true
        for (value in possibleValues) {
            if (found && value == 0) {
                found = true
            } else {
                found = false
            }
        }
        return found
    }
}
