/*
 * Stores VirtualOTP rows in table otp of virtual_otp.db at schema version 1. insert maps each
 * field to a column and writes with replace on conflict. query runs a parameterised selection
 * ordered by id, and read rebuilds each VirtualOTP by column name. Booleans are kept as 0/1
 * integers and OTPSource as its code. The visible column is written only by updateVisible and is
 * never read into a VirtualOTP.
 */
package app

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.dalnedor.android.virtualotp.data.OTPSource
import com.dalnedor.android.virtualotp.data.VirtualOTP

/**
 * The stored virtual OTPs: one row each in an SQLite table; values go in as SQL parameters.
 */
class VirtualOtpDao(context: Context) : SQLiteOpenHelper(context, "virtual_otp.db", null, 1) {

    /**
     * Runs once, when the file is first opened through readableDatabase or writableDatabase;
     * visible defaults to 1 for any row that doesn't set it.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE otp (id INTEGER PRIMARY KEY AUTOINCREMENT, activation_code TEXT NOT NULL, " +
                "serial TEXT NOT NULL, activated INTEGER NOT NULL, name TEXT NOT NULL, label TEXT NOT NULL, " +
                "id_token INTEGER NOT NULL, type INTEGER NOT NULL, digits INTEGER NOT NULL, secret TEXT NOT NULL, " +
                "moving_factor INTEGER NOT NULL, generator INTEGER NOT NULL, secure_pin INTEGER NOT NULL, " +
                "last_otp TEXT NOT NULL, last_otp_time INTEGER NOT NULL, change_spid_password_required INTEGER NOT NULL, " +
                "change_account_password_required INTEGER NOT NULL, user_id INTEGER NOT NULL, " +
                "otp_source INTEGER NOT NULL, visible INTEGER NOT NULL DEFAULT 1)")
    }

    /**
     * Called only when the version passed to the helper is above the stored one, so at version 1
     * it never runs.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    /**
     * A null selection with no arguments returns every row, ordered by id.
     */
    fun getAll(): List<VirtualOTP> = query(null)

    /**
     * Counts rows without loading them; the Long count is narrowed with toInt.
     */
    fun count(): Int = DatabaseUtils.queryNumEntries(readableDatabase, "otp").toInt()

    /**
     * The id is bound as text, and SQLite applies numeric affinity for the INTEGER column, so "5"
     * matches row 5.
     */
    fun getById(id: Long): VirtualOTP? = query("id = ?", id.toString()).firstOrNull()

    fun findById(id: Long): VirtualOTP? = getById(id)

    /**
     * secret has no unique constraint, so when several rows share it the one with the lowest id is
     * returned.
     */
    fun findBySecret(secret: String): VirtualOTP? = query("secret = ?", secret).firstOrNull()

    /**
     * A new row for an id below 0, else the row with the token's id is replaced. Returns the row id, -1 on failure.
     */
    fun insert(token: VirtualOTP): Long {
        val values = ContentValues()
        // With id left out, AUTOINCREMENT picks a value above any id the table has used, so an id
        // freed by a delete is not given out again.
        if (token.id >= 0) values.put("id", token.id)
        values.put("activation_code", token.activationCode)
        values.put("serial", token.serial)
        // Boolean values are bound as 1 or 0 in the INTEGER columns, which read turns back with !=
        // 0.
        values.put("activated", token.activated)
        values.put("name", token.name)
        values.put("label", token.label)
        values.put("id_token", token.idToken)
        values.put("type", token.type)
        values.put("digits", token.digits)
        values.put("secret", token.secret)
        values.put("moving_factor", token.movingFactor)
        values.put("generator", token.generator)
        values.put("secure_pin", token.securePin)
        values.put("last_otp", token.lastOtp)
        values.put("last_otp_time", token.lastOtpTime)
        values.put("change_spid_password_required", token.changeSpidPasswordRequired)
        values.put("change_account_password_required", token.changeAccountPasswordRequired)
        values.put("user_id", token.userId)
        // The enum is stored by its code; read maps it back through OTPSource.Lookup.read.
        values.put("otp_source", token.otpSource.code)
        // CONFLICT_REPLACE deletes the row holding the same id before inserting, so a replaced
        // row's visible goes back to the default of 1.
        return writableDatabase.insertWithOnConflict("otp", null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * True when at least one row of that user was deleted; a user with no rows gives false.
     */
    fun deleteGroup(userId: Long): Boolean = writableDatabase.delete("otp", "user_id = ?", arrayOf(userId.toString())) > 0

    /**
     * Removes every row that has the secret, not only the first.
     */
    fun deleteByKey(secret: String): Boolean = writableDatabase.delete("otp", "secret = ?", arrayOf(secret)) > 0

    fun deleteAll() {
        // A null where clause deletes all rows; the deleted count is dropped.
        writableDatabase.delete("otp", null, null)
    }

    /**
     * Both go through update with a fixed column name; false means no row has that id.
     */
    fun updateActive(id: Long, active: Boolean): Boolean = update(id, "activated", active)

    fun updateVisible(id: Long, visible: Boolean): Boolean = update(id, "visible", visible)

    /**
     * Only token.id is read from token; its other fields are not written, and only user_id
     * changes.
     */
    fun updateLink(token: VirtualOTP, userId: Long): Boolean {
        val values = ContentValues()
        values.put("user_id", userId)
        return writableDatabase.update("otp", values, "id = ?", arrayOf(token.id.toString())) > 0
    }

    /**
     * column is placed into SQL as a name, and only the two constant names from its callers reach
     * it; the value and the id are bound.
     */
    private fun update(id: Long, column: String, value: Boolean): Boolean {
        val values = ContentValues()
        values.put(column, value)
        return writableDatabase.update("otp", values, "id = ?", arrayOf(id.toString())) > 0
    }

    private fun query(selection: String?, vararg args: String): List<VirtualOTP> =
        readableDatabase.query("otp", null, selection, args, null, null, "id").use { cursor ->
            val tokens = ArrayList<VirtualOTP>()
            // The cursor starts before the first row, so an empty result gives an empty list.
            while (cursor.moveToNext()) tokens.add(read(cursor))
            tokens
        }

    private fun read(c: Cursor): VirtualOTP {
        // Columns are found by name, so their order in the table doesn't matter; a missing column
        // throws IllegalArgumentException.
        fun long(column: String) = c.getLong(c.getColumnIndexOrThrow(column))
        fun int(column: String) = c.getInt(c.getColumnIndexOrThrow(column))
        fun string(column: String) = c.getString(c.getColumnIndexOrThrow(column))
        // Any nonzero integer reads as true.
        fun flag(column: String) = int(column) != 0
        // Arguments are positional and must follow VirtualOTP's constructor order.
        return VirtualOTP(long("id"), string("activation_code"), string("serial"), flag("activated"),
                string("name"), string("label"), long("id_token"), int("type"), int("digits"), string("secret"),
                long("moving_factor"), flag("generator"), flag("secure_pin"), string("last_otp"),
                long("last_otp_time"), flag("change_spid_password_required"),
                flag("change_account_password_required"), long("user_id"), OTPSource.Lookup.read(int("otp_source")))
    }
}
