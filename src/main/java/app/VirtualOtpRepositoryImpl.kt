/*
 * Repository over VirtualOtpDao. Most methods forward one DAO call and turn its returned id or
 * flag into a Boolean. findAll runs on the io dispatcher, sorts tokens by source code and inserts
 * a marker VirtualOTP ahead of each run of equal codes, returning Success or, after logging,
 * Failure. findAllByUser filters every stored token in memory by a Long obtained from
 * VirtualOTP.dispatch.
 */
package app

import com.google.android.material.internal.`CollapsingTextHelper$1`
import com.dalnedor.android.virtualotp.data.VirtualOTP
import com.dalnedor.android.virtualotp.data.OTPSource
import core.Outcome
import o.DispatcherProvider
import o.LogEvent

import kotlinx.coroutines.withContext

class VirtualOtpRepositoryImpl(
    private val dao: VirtualOtpDao,
    private val dispatchers: DispatcherProvider
) : LogEvent {

    // Sorts the tokens by source and puts a new entry carrying the source in front of each source group.
    override suspend fun findAll(): Outcome<out List<VirtualOTP>> =
        withContext(dispatchers.io) {
            try {
                val tokens = dao.getAll()
                // sortedWith is stable, so tokens keep DAO order within a source; the ArrayList
                // allows inserting markers.
                val orderedTokens = ArrayList(tokens.sortedWith(CategoryOrderComparator()))
                var index = 0
                // Starting at -1 makes the first token open a group unless its code is -1.
                var currentTokenKey = -1
                while (index < orderedTokens.size) {
                    val item = orderedTokens[index]
                    if (currentTokenKey != item.otpSource.code) {
                        currentTokenKey = item.otpSource.code

                        val copy = VirtualOTP()
                        val args = arrayOf<Any?>(copy)
                        val fifthArg = `CollapsingTextHelper$1`.write()
                        val sixthArg = `CollapsingTextHelper$1`.write()
                        VirtualOTP.dispatch(
                            args,
                            `CollapsingTextHelper$1`.write(),
                            -1183386019,
                            `CollapsingTextHelper$1`.write(),
                            fifthArg,
                            sixthArg,
                            1183386019
                        )
                        copy.otpSource = item.otpSource

                        orderedTokens.add(index, copy)
                        // Skips the inserted marker; codes [1,1,2] end as [marker1,t,t,marker2,t]
                        // with index stopping at 5.
                        index++
                    }
                    index++
                }
                Outcome.Success(orderedTokens)
            } catch (ex: Exception) {
                // Errors are logged and returned as Failure instead of being thrown to the caller.
                ErrorLogger.log(ex)
                Outcome.Failure(ex)
            }
        }

    override fun count(): Int = dao.count()

    override fun findById(id: Long): VirtualOTP? = dao.getById(id)

    /**
     * With no stored match, the result of VirtualOTP.create(secret) is returned without being
     * saved.
     */
    override fun findByKey(secret: String): VirtualOTP? {
        return dao.findBySecret(secret) ?:
        VirtualOTP.create(secret)
    }

    /**
     * Success means the insert returned a positive id.
     */
    override fun save(token: VirtualOTP): Boolean = dao.insert(token) > 0

    override fun rename(id: Long, label: String): Boolean {
        val value = dao.findById(id)
        // An unknown id skips the rename and yields 0L, so the method returns false.
        val insertedId = value?.run {
            name = label
            dao.insert(value)
        } ?: 0L
        return insertedId > 0
    }

    override fun remove(token: VirtualOTP): Boolean = when (token.otpSource) {
        // This source removes every token of the user's group; other sources remove only the token
        // with this secret.
        OTPSource.BY_CF_AND_MOBILE -> dao.deleteGroup(token.userId)
        else -> dao.deleteByKey(token.secret)
    }

    override fun clear() {
        dao.deleteAll()
    }

    override fun setActive(id: Long, active: Boolean): Boolean = dao.updateActive(id, active)

    override fun setVisible(id: Long, visible: Boolean): Boolean = dao.updateVisible(id, visible)

    override fun saveForUser(token: VirtualOTP, value: Long): Boolean =
        dao.updateLink(token, value)

    // Keeps the tokens whose dispatched value equals the given id.
    override fun findAllByUser(parentKeyHandleId: Long): List<VirtualOTP> = dao.getAll()
        .filter {
            // The dispatch result is cast to Long, so a non-Long result throws ClassCastException.
            val args = arrayOf<Any?>(it)
            val fifthArg = `CollapsingTextHelper$1`.write()
            val sixthArg = `CollapsingTextHelper$1`.write()
            (VirtualOTP.dispatch(args, `CollapsingTextHelper$1`.write(), 1604339185, `CollapsingTextHelper$1`.write(), fifthArg, sixthArg, -1604339178) as Long) == parentKeyHandleId
        }
}
