/*
 * Declares asynchronous operations on virtual OTPs, registrations and user apps in the Kotlin
 * suspend-function convention: each method takes a Continuation as its last argument and returns
 * Object, which is either the result or the coroutine suspension marker. Every method except
 * fetchUserApps delivers its outcome wrapped in an OperationResult.
 */
package app;

import com.dalnedor.android.virtualotp.data.VirtualOTP;
import com.dalnedor.trust.otpws.appservices.client.models.UserApp;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface VirtualOtpRepository {
    /**
     * The one method whose result is a bare list of UserApp rather than an OperationResult.
     */
    Object fetchUserApps(List<Long> list, Continuation<? super List<UserApp>> continuation);

    Object createRegistration(RegistrationInfo registration, Continuation<? super OperationResult<RegistrationInfo>> continuation);

    Object updateRegistration(RegistrationInfo registration, boolean active, boolean primary, Continuation<? super OperationResult<RegistrationInfo>> continuation);

    /**
     * Results typed Unit report only the outcome with no payload; several update, save and delete
     * methods share this shape.
     */
    Object insertOtp(VirtualOTP virtualOTP, Continuation<? super OperationResult<Unit>> continuation);

    Object loadRegistration(String key, long id, String value, Continuation<? super OperationResult<RegistrationInfo>> continuation);

    Object registerUserApp(String key, String value, Continuation<? super OperationResult<UserApp>> continuation);

    /**
     * Needs no input besides the continuation and yields a token string.
     */
    Object fetchToken(Continuation<? super OperationResult<String>> continuation);

    Object updateOtp(VirtualOTP virtualOTP, Continuation<? super OperationResult<Unit>> continuation);

    /**
     * Takes name, serial and secret strings and yields a VirtualOTP.
     */
    Object createOtp(String name, String serial, String secret, Continuation<? super OperationResult<VirtualOTP>> continuation);

    Object saveOtps(String owner, List<VirtualOTP> list, Continuation<? super OperationResult<Unit>> continuation);

    Object updateUserApp(long id, String name, String value, Continuation<? super OperationResult<Unit>> continuation);

    Object getUserApp(long id, Continuation<? super OperationResult<UserApp>> continuation);

    Object renameOtp(VirtualOTP virtualOTP, String name, Continuation<? super OperationResult<Unit>> continuation);

    Object findUserApp(String key, String value, Continuation<? super OperationResult<UserApp>> continuation);

    Object refreshRegistration(RegistrationInfo registration, Continuation<? super OperationResult<RegistrationInfo>> continuation);

    Object deleteUserApp(long id, Continuation<? super OperationResult<Unit>> continuation);

    Object deleteOtp(VirtualOTP virtualOTP, Continuation<? super OperationResult<Unit>> continuation);

    Object submitCredentials(String key, String value, String extra, Continuation<? super OperationResult<Unit>> continuation);
}
