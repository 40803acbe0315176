package o;

import com.dalnedor.android.virtualotp.data.VirtualOTP;

import core.Outcome;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Store of VirtualOTP records addressed by id, key or user id; findAll suspends and delivers its
 * list wrapped in Outcome.
 */
public interface LogEvent {
    boolean save(VirtualOTP virtualOTP);

    boolean saveForUser(VirtualOTP virtualOTP, long userId);

    boolean remove(VirtualOTP virtualOTP);

    boolean rename(long id, String name);

    VirtualOTP findById(long id);

    VirtualOTP findByKey(String key);

    Object findAll(Continuation<? super Outcome<? extends List<VirtualOTP>>> continuation);

    List<VirtualOTP> findAllByUser(long userId);

    void clear();

    int count();

    boolean setActive(long id, boolean active);

    boolean setVisible(long id, boolean visible);
}
