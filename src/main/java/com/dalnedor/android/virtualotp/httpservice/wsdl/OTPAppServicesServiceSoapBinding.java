/*
 * Client for a SOAP web service. Each public operation builds a request envelope whose parameters
 * are mostly byte arrays sent as Base64 strings, hands it to execute, and turns the reply into a
 * typed object or nothing. execute creates a fresh transport from url and timeOut for every call
 * and sends the envelope with the shared httpHeaders. It logs the raw exchange when enableLogging
 * is set and throws a converted exception when the reply is a SOAP fault. Each operation also has
 * an Async variant that runs the blocking call on an AsyncTask, reports start and completion
 * through the IServiceEvents callback, and stores any exception in the OperationResult instead of
 * throwing it.
 */
package com.dalnedor.android.virtualotp.httpservice.wsdl;

import android.os.AsyncTask;
import android.util.Log;

import com.dalnedor.com.easywsdl.exksoap2.transport.AdvancedHttpTransportSE;
import com.dalnedor.com.easywsdl.exksoap2.transport.AdvancedHttpsTransportSE;
import com.dalnedor.com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import com.dalnedor.org.kobjects.base64.Base64;
import com.dalnedor.org.ksoap2.HeaderProperty;
import com.dalnedor.org.ksoap2.SoapFault;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;
import com.dalnedor.org.ksoap2.transport.Transport;
import com.dalnedor.org.kxml2.kdom.Element;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public class OTPAppServicesServiceSoapBinding {
 	
    /**
     * Copied into the transport's debug flag at the start of each execute; when true, execute logs
     * the transport's request and response dumps under the tags requestDump and responseDump.
     */
    public boolean enableLogging;

    /**
     * Endpoint address that createTransport parses on every call; its scheme decides between the
     * HTTPS transport and the plain HTTP transport, so changing it affects the next request.
     */
    String url = "http://ws.test.example:80/RAWS/OTPAppServices";
    /**
     * Timeout handed to every transport that createTransport builds; only the three-argument
     * constructor replaces this default.
     */
    int timeOut = 60000;
    /**
     * Extra HTTP headers that sendRequest passes with every request; the list belongs to this
     * instance and is reused by all its calls, so headers added here stay in effect until removed.
     */
    public List<HeaderProperty> httpHeaders = new ArrayList<HeaderProperty>();

    /**
     * Copied onto each envelope by createEnvelope; nothing else in this class reads it.
     */
    public boolean createClassesForAny = false;

    /**
     * Pairs the two call-specific steps that execute needs: CreateSoapEnvelope is called once
     * before sending, and ProcessResult is called only when the reply body is not a SOAP fault,
     * receiving that body as its result argument.
     */
    public interface IWcfMethod {
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope();
        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result);
    }

    /**
     * Receives Starting and Completed from executeAsync; it stays null with the no-argument
     * constructor, so an instance built that way should only be used through the synchronous
     * methods.
     */
    IServiceEvents callback;

    /**
     * Keeps the default url and timeOut and sets no callback.
     */
    public OTPAppServicesServiceSoapBinding() {}

    public OTPAppServicesServiceSoapBinding(IServiceEvents callback) {
        this.callback = callback;
    }

    /**
     * Replaces the default endpoint while keeping the default timeOut.
     */
    public OTPAppServicesServiceSoapBinding(IServiceEvents callback, String url) {
        this.callback = callback;
        this.url = url;
    }

    /**
     * Sets callback, endpoint and timeout together; timeout goes to every transport created
     * afterwards.
     */
    public OTPAppServicesServiceSoapBinding(IServiceEvents callback, String url, int timeout) {
        this.callback = callback;
        this.url = url;
        this.timeOut = timeout;
    }
 
    public Transport createTransport() {
        try {
            URI uri = new URI(this.url);
            if (uri.getScheme().equalsIgnoreCase("https")) {
                // URI.getPort returns -1 when no port is written in the address, so the HTTPS
                // default 443 is used in that case.
                int port = uri.getPort() > 0 ? uri.getPort() : 443;
                String path = uri.getPath();
                // The query is appended to the path because the HTTPS transport receives only
                // host, port and path, not the full URI.
                if (uri.getQuery() != null && uri.getQuery() != "") {
                    path += "?" + uri.getQuery();
                }

                return new AdvancedHttpsTransportSE(uri.getHost(), port, path, this.timeOut);
            } else {
                // The HTTP transport takes the address as a single string, so no splitting is
                // needed on this branch.
                return new AdvancedHttpTransportSE(this.url, this.timeOut);
            }
        } catch (URISyntaxException e) {
            return null;
        }
    }
 
    /**
     * Builds a fresh envelope for each request with the version value 110 and the instance's
     * createClassesForAny setting; the operation then attaches its own request body.
     */
    protected ExtendedSoapSerializationEnvelope createEnvelope() { 
        ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope(110);
        envelope.createClassesForAny = this.createClassesForAny;
        return envelope;
    }
 
    /**
     * Dispatches on the concrete transport type because the call taking headers and a profile is
     * invoked on the two transport classes rather than on Transport. Anything that is not the HTTP
     * transport is cast to the HTTPS one, which matches the two kinds createTransport builds.
     * execute afterwards reads the reply from envelope.bodyIn; the list returned here holds the
     * response headers.
     */
    protected List sendRequest(String soapAction, ExtendedSoapSerializationEnvelope envelope, Transport transport, WS_Profile profile)
            throws IOException, XmlPullParserException {
        List responseHeaders;
        if (transport instanceof  AdvancedHttpTransportSE) {
             responseHeaders = ((AdvancedHttpTransportSE) transport).call(soapAction, envelope, this.httpHeaders, null, profile);
        } else {
             responseHeaders = ((AdvancedHttpsTransportSE) transport).call(soapAction, (ExtendedSoapSerializationEnvelope) envelope, this.httpHeaders, null, profile);
        }
        return responseHeaders;
    }
 
    /**
     * Pulls the value named resultName out of a reply body and converts it to destObj through the
     * envelope. A SoapObject body that has a property of that name yields that property converted,
     * so a body with a return child gives that child as a userApp, for example. A body that itself
     * bears the name is converted whole, and a primitive is converted only if its own name
     * matches. Every other case, including a null source or a null property, returns null.
     */
    Object getResult(Class destObj, Object source, String resultName,
                        ExtendedSoapSerializationEnvelope __envelope) {
        if (source == null) {
            return null;
        }  
        if (source instanceof SoapPrimitive)
        {
        	// A primitive reply has no children, so only its own name can match.
        	SoapPrimitive soap = (SoapPrimitive) source;
            if (soap.getName().equals(resultName)) {
                return (Object) __envelope.get(source, destObj, false);
            }
        } else {
            // Any source that is not a primitive is treated as a SoapObject.
            SoapObject soap = (SoapObject) source;
            if (soap.hasProperty(resultName)) {
                Object j = (Object) soap.getProperty(resultName);
                // A property that is present but null is reported as null instead of being passed
                // to the envelope for conversion.
                if (j == null) {
                    return null;
                } 
                return (Object)__envelope.get(j, destObj, false);
            } else if (soap.getName().equals(resultName)) {
                return (Object) __envelope.get(source, destObj, false);
            }
        }
        return null;
    }
 
    /**
     * Sends validateOtp with two byte arrays, each Base64-encoded into a string property in the
     * order given; a null argument is set to SoapPrimitive.NullSkip instead of being encoded.
     * ProcessResult discards the reply body, so success is signalled only by returning without an
     * exception.
     */
    public void validateOtp(final byte[] encryptedIdOtp , final byte[] encryptedOtpCode) throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
        WS_Profile profile = new WS_Profile();
        execute(
        new IWcfMethod(){
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
               // The request element is named after the operation in the service namespace, while
               // each parameter below uses an empty namespace.
               SoapObject __soapReq = new SoapObject("http://service.ws.trust.dalnedor.com/", "validateOtp");
                 __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo encryptedIdOtpInfo = new PropertyInfo();
                encryptedIdOtpInfo.namespace = "";
                encryptedIdOtpInfo.name = "encryptedIdOtp";
                encryptedIdOtpInfo.type = PropertyInfo.STRING_CLASS; 
                // Base64.encode turns the raw bytes into text because the property is typed as a
                // string; for example the bytes 0x01 0x02 0x03 become AQID.
                encryptedIdOtpInfo.setValue((encryptedIdOtp != null) ? Base64.encode(encryptedIdOtp) : SoapPrimitive.NullSkip);
                __soapReq.addProperty(encryptedIdOtpInfo);
                PropertyInfo encryptedOtpCodeInfo = new PropertyInfo();
                encryptedOtpCodeInfo.namespace = "";
                encryptedOtpCodeInfo.name = "encryptedOtpCode";
                encryptedOtpCodeInfo.type = PropertyInfo.STRING_CLASS; 
                encryptedOtpCodeInfo.setValue((encryptedOtpCode != null) ? Base64.encode(encryptedOtpCode) : SoapPrimitive.NullSkip);
                __soapReq.addProperty(encryptedOtpCodeInfo);
                 return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) {
                // Returning null is what execute hands back, and this method ignores it.
                return null;
            }
        },
        "",
        profile);
    }

    /**
     * Runs validateOtp on an AsyncTask; the label validateOtp becomes the MethodName of the
     * OperationResult passed to callback.Completed, and Result stays null even on success.
     */
    public AsyncTask<Void, Void, OperationResult<Void>> validateOtpAsync(final byte[] encryptedIdOtp , final byte[] encryptedOtpCode) { 
         return executeAsync( new Functions.IFunc<Void>() {
            @Override
            public Void Func() throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
                validateOtp(encryptedIdOtp , encryptedOtpCode);
                return null;
            }
        }, "validateOtp");
    }
 
    /**
     * Sends three parameters in this order: the activation code Base64-encoded, then
     * symmetricKeyDigest and otpCode as plain strings. Nothing is read from the reply, and a SOAP
     * fault reply surfaces as a thrown exception from execute.
     */
    public void finalizeEnrollVirtualOTPToken(final byte[] encryptedActivationCode , final String symmetricKeyDigest , final String otpCode) throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
        WS_Profile profile = new WS_Profile();
        execute(
        new IWcfMethod(){
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
               SoapObject __soapReq = new SoapObject("http://service.ws.trust.dalnedor.com/", "finalizeEnrollVirtualOTPToken");
                 __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo encryptedActivationCodeInfo = new PropertyInfo();
                encryptedActivationCodeInfo.namespace = "";
                encryptedActivationCodeInfo.name = "encryptedActivationCode";
                encryptedActivationCodeInfo.type = PropertyInfo.STRING_CLASS; 
                encryptedActivationCodeInfo.setValue((encryptedActivationCode != null) ? Base64.encode(encryptedActivationCode) : SoapPrimitive.NullSkip);
                __soapReq.addProperty(encryptedActivationCodeInfo);
                PropertyInfo symmetricKeyDigestInfo = new PropertyInfo();
                symmetricKeyDigestInfo.namespace = "";
                symmetricKeyDigestInfo.name = "symmetricKeyDigest";
                symmetricKeyDigestInfo.type = PropertyInfo.STRING_CLASS; 
                // The digest is already a String, so it is sent as given rather than
                // Base64-encoded.
                symmetricKeyDigestInfo.setValue((symmetricKeyDigest != null) ? symmetricKeyDigest : SoapPrimitive.NullSkip);
                __soapReq.addProperty(symmetricKeyDigestInfo);
                PropertyInfo otpCodeInfo = new PropertyInfo();
                otpCodeInfo.namespace = "";
                otpCodeInfo.name = "otpCode";
                otpCodeInfo.type = PropertyInfo.STRING_CLASS; 
                otpCodeInfo.setValue((otpCode != null) ? otpCode : SoapPrimitive.NullSkip);
                __soapReq.addProperty(otpCodeInfo);
                 return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) {
                return null;
            }
        },
        "",
        profile);
    }

    /**
     * Async wrapper for finalizeEnrollVirtualOTPToken; exceptions from the call end up in
     * OperationResult.Exception instead of propagating to the caller.
     */
    public AsyncTask<Void, Void, OperationResult<Void>> finalizeEnrollVirtualOTPTokenAsync(final byte[] encryptedActivationCode , final String symmetricKeyDigest , final String otpCode) { 
         return executeAsync( new Functions.IFunc<Void>() {
            @Override
            public Void Func() throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
                finalizeEnrollVirtualOTPToken(encryptedActivationCode , symmetricKeyDigest , otpCode);
                return null;
            }
        }, "finalizeEnrollVirtualOTPToken");
    }
 
    /**
     * Sends both credentials as Base64 strings and reads the child named return from the reply
     * body, converted to userApp by getResult; it returns null when the reply has no such value.
     */
    public userApp checkCredentials(final byte[] encryptedUsername , final byte[] encryptedPassword) throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
        WS_Profile profile = new WS_Profile();
        return (userApp)execute(
        new IWcfMethod(){
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
               SoapObject __soapReq = new SoapObject("http://service.ws.trust.dalnedor.com/", "checkCredentials");
                 __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo encryptedUsernameInfo = new PropertyInfo();
                encryptedUsernameInfo.namespace = "";
                encryptedUsernameInfo.name = "encryptedUsername";
                encryptedUsernameInfo.type = PropertyInfo.STRING_CLASS; 
                encryptedUsernameInfo.setValue((encryptedUsername != null) ? Base64.encode(encryptedUsername) : SoapPrimitive.NullSkip);
                __soapReq.addProperty(encryptedUsernameInfo);
                PropertyInfo encryptedPasswordInfo = new PropertyInfo();
                encryptedPasswordInfo.namespace = "";
                encryptedPasswordInfo.name = "encryptedPassword";
                encryptedPasswordInfo.type = PropertyInfo.STRING_CLASS; 
                encryptedPasswordInfo.setValue((encryptedPassword != null) ? Base64.encode(encryptedPassword) : SoapPrimitive.NullSkip);
                __soapReq.addProperty(encryptedPasswordInfo);
                 return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) {
                // The cast holds because getResult converts to the class it is given; a null from
                // getResult passes through the cast unchanged.
                return (userApp)getResult(userApp.class, __result, "return", __envelope);
            }
        },
        "",
        profile);
    }

    /**
     * Async wrapper; the userApp returned by checkCredentials becomes OperationResult.Result, or
     * stays null if the call threw.
     */
    public AsyncTask<Void, Void, OperationResult<userApp>> checkCredentialsAsync(final byte[] encryptedUsername , final byte[] encryptedPassword) { 
         return executeAsync( new Functions.IFunc<userApp>() {
            @Override
            public userApp Func() throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
                return checkCredentials(encryptedUsername , encryptedPassword);
            }
        }, "checkCredentials");
    }
 
    /**
     * Sends one Base64-encoded parameter and does not read the reply body. Failures arrive as
     * IOException, XmlPullParserException, or the exception built from a SOAP fault, which execute
     * throws without a declared type.
     */
    public void sendActivationCode(final byte[] encryptedIdUser) throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
        WS_Profile profile = new WS_Profile();
        execute(
        new IWcfMethod(){
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
               SoapObject __soapReq = new SoapObject("http://service.ws.trust.dalnedor.com/", "sendActivationCode");
                 __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo encryptedIdUserInfo = new PropertyInfo();
                encryptedIdUserInfo.namespace = "";
                encryptedIdUserInfo.name = "encryptedIdUser";
                encryptedIdUserInfo.type = PropertyInfo.STRING_CLASS; 
                encryptedIdUserInfo.setValue((encryptedIdUser != null) ? Base64.encode(encryptedIdUser) : SoapPrimitive.NullSkip);
                __soapReq.addProperty(encryptedIdUserInfo);
                 return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) {
                return null;
            }
        },
        "",
        profile);
    }

    /**
     * Async wrapper for sendActivationCode; Result is always null and only Exception tells the
     * callback whether the call failed.
     */
    public AsyncTask<Void, Void, OperationResult<Void>> sendActivationCodeAsync(final byte[] encryptedIdUser) { 
         return executeAsync( new Functions.IFunc<Void>() {
            @Override
            public Void Func() throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
                sendActivationCode(encryptedIdUser);
                return null;
            }
        }, "sendActivationCode");
    }
 
    /**
     * Sends the user id, old password and new password as three Base64 string properties in that
     * order; the reply body is not used.
     */
    public void changePasswordUser(final byte[] encryptedIdUser , final byte[] encryptedOldPassword , final byte[] encryptedNewPassword) throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
        WS_Profile profile = new WS_Profile();
        execute(
        new IWcfMethod(){
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
               SoapObject __soapReq = new SoapObject("http://service.ws.trust.dalnedor.com/", "changePasswordUser");
                 __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo encryptedIdUserInfo = new PropertyInfo();
                encryptedIdUserInfo.namespace = "";
                encryptedIdUserInfo.name = "encryptedIdUser";
                encryptedIdUserInfo.type = PropertyInfo.STRING_CLASS; 
                encryptedIdUserInfo.setValue((encryptedIdUser != null) ? Base64.encode(encryptedIdUser) : SoapPrimitive.NullSkip);
                __soapReq.addProperty(encryptedIdUserInfo);
                PropertyInfo encryptedOldPasswordInfo = new PropertyInfo();
                encryptedOldPasswordInfo.namespace = "";
                encryptedOldPasswordInfo.name = "encryptedOldPassword";
                encryptedOldPasswordInfo.type = PropertyInfo.STRING_CLASS; 
                encryptedOldPasswordInfo.setValue((encryptedOldPassword != null) ? Base64.encode(encryptedOldPassword) : SoapPrimitive.NullSkip);
                __soapReq.addProperty(encryptedOldPasswordInfo);
                PropertyInfo encryptedNewPasswordInfo = new PropertyInfo();
                encryptedNewPasswordInfo.namespace = "";
                encryptedNewPasswordInfo.name = "encryptedNewPassword";
                encryptedNewPasswordInfo.type = PropertyInfo.STRING_CLASS; 
                encryptedNewPasswordInfo.setValue((encryptedNewPassword != null) ? Base64.encode(encryptedNewPassword) : SoapPrimitive.NullSkip);
                __soapReq.addProperty(encryptedNewPasswordInfo);
                 return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) {
                return null;
            }
        },
        "",
        profile);
    }

    /**
     * Async wrapper for changePasswordUser, labelled changePasswordUser in the OperationResult.
     */
    public AsyncTask<Void, Void, OperationResult<Void>> changePasswordUserAsync(final byte[] encryptedIdUser , final byte[] encryptedOldPassword , final byte[] encryptedNewPassword) { 
         return executeAsync( new Functions.IFunc<Void>() {
            @Override
            public Void Func() throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
                changePasswordUser(encryptedIdUser , encryptedOldPassword , encryptedNewPassword);
                return null;
            }
        }, "changePasswordUser");
    }
 
    /**
     * Sends four Base64-encoded identification parameters and converts the return child of the
     * reply to userApp. A null argument is sent as SoapPrimitive.NullSkip while the other
     * parameters are still added.
     */
    public userApp checkUser(final byte[] encryptedIdentificationType , final byte[] encryptedIdentificationCode , final byte[] encryptedIdentificationCountry , final byte[] encryptedMobile) throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
        WS_Profile profile = new WS_Profile();
        return (userApp)execute(
        new IWcfMethod(){
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
               SoapObject __soapReq = new SoapObject("http://service.ws.trust.dalnedor.com/", "checkUser");
                 __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo encryptedIdentificationTypeInfo = new PropertyInfo();
                encryptedIdentificationTypeInfo.namespace = "";
                encryptedIdentificationTypeInfo.name = "encryptedIdentificationType";
                encryptedIdentificationTypeInfo.type = PropertyInfo.STRING_CLASS; 
                encryptedIdentificationTypeInfo.setValue((encryptedIdentificationType != null) ? Base64.encode(encryptedIdentificationType) : SoapPrimitive.NullSkip);
                __soapReq.addProperty(encryptedIdentificationTypeInfo);
                PropertyInfo encryptedIdentificationCodeInfo = new PropertyInfo();
                encryptedIdentificationCodeInfo.namespace = "";
                encryptedIdentificationCodeInfo.name = "encryptedIdentificationCode";
                encryptedIdentificationCodeInfo.type = PropertyInfo.STRING_CLASS; 
                encryptedIdentificationCodeInfo.setValue((encryptedIdentificationCode != null) ? Base64.encode(encryptedIdentificationCode) : SoapPrimitive.NullSkip);
                __soapReq.addProperty(encryptedIdentificationCodeInfo);
                PropertyInfo encryptedIdentificationCountryInfo = new PropertyInfo();
                encryptedIdentificationCountryInfo.namespace = "";
                encryptedIdentificationCountryInfo.name = "encryptedIdentificationCountry";
                encryptedIdentificationCountryInfo.type = PropertyInfo.STRING_CLASS; 
                encryptedIdentificationCountryInfo.setValue((encryptedIdentificationCountry != null) ? Base64.encode(encryptedIdentificationCountry) : SoapPrimitive.NullSkip);
                __soapReq.addProperty(encryptedIdentificationCountryInfo);
                PropertyInfo encryptedMobileInfo = new PropertyInfo();
                encryptedMobileInfo.namespace = "";
                encryptedMobileInfo.name = "encryptedMobile";
                encryptedMobileInfo.type = PropertyInfo.STRING_CLASS; 
                encryptedMobileInfo.setValue((encryptedMobile != null) ? Base64.encode(encryptedMobile) : SoapPrimitive.NullSkip);
                __soapReq.addProperty(encryptedMobileInfo);
                 return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) {
                return (userApp)getResult(userApp.class, __result, "return", __envelope);
            }
        },
        "",
        profile);
    }

    /**
     * Async wrapper whose OperationResult carries the userApp found by checkUser.
     */
    public AsyncTask<Void, Void, OperationResult<userApp>> checkUserAsync(final byte[] encryptedIdentificationType , final byte[] encryptedIdentificationCode , final byte[] encryptedIdentificationCountry , final byte[] encryptedMobile) { 
         return executeAsync( new Functions.IFunc<userApp>() {
            @Override
            public userApp Func() throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
                return checkUser(encryptedIdentificationType , encryptedIdentificationCode , encryptedIdentificationCountry , encryptedMobile);
            }
        }, "checkUser");
    }
 
    /**
     * Sends the user id Base64-encoded and converts the return child of the reply to userApp, or
     * returns null when it is absent.
     */
    public userApp getUserApp(final byte[] encryptedIdUser) throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
        WS_Profile profile = new WS_Profile();
        return (userApp)execute(
        new IWcfMethod(){
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
               SoapObject __soapReq = new SoapObject("http://service.ws.trust.dalnedor.com/", "getUserApp");
                 __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo encryptedIdUserInfo = new PropertyInfo();
                encryptedIdUserInfo.namespace = "";
                encryptedIdUserInfo.name = "encryptedIdUser";
                encryptedIdUserInfo.type = PropertyInfo.STRING_CLASS; 
                encryptedIdUserInfo.setValue((encryptedIdUser != null) ? Base64.encode(encryptedIdUser) : SoapPrimitive.NullSkip);
                __soapReq.addProperty(encryptedIdUserInfo);
                 return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) {
                return (userApp)getResult(userApp.class, __result, "return", __envelope);
            }
        },
        "",
        profile);
    }

    /**
     * Async wrapper for getUserApp, labelled getUserApp.
     */
    public AsyncTask<Void, Void, OperationResult<userApp>> getUserAppAsync(final byte[] encryptedIdUser) { 
         return executeAsync( new Functions.IFunc<userApp>() {
            @Override
            public userApp Func() throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
                return getUserApp(encryptedIdUser);
            }
        }, "getUserApp");
    }
 
    /**
     * Sends three Base64-encoded byte arrays plus deviceOS as a plain string, then converts the
     * return child of the reply to virtualOTPFeatures.
     */
    public virtualOTPFeatures enrollVirtualOTPToken(final byte[] encryptedActivationCode , final byte[] encryptedDeviceId , final byte[] encryptedSymmetricKey , final String deviceOS) throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
        WS_Profile profile = new WS_Profile();
        return (virtualOTPFeatures)execute(
        new IWcfMethod(){
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
               SoapObject __soapReq = new SoapObject("http://service.ws.trust.dalnedor.com/", "enrollVirtualOTPToken");
                 __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo encryptedActivationCodeInfo = new PropertyInfo();
                encryptedActivationCodeInfo.namespace = "";
                encryptedActivationCodeInfo.name = "encryptedActivationCode";
                encryptedActivationCodeInfo.type = PropertyInfo.STRING_CLASS; 
                encryptedActivationCodeInfo.setValue((encryptedActivationCode != null) ? Base64.encode(encryptedActivationCode) : SoapPrimitive.NullSkip);
                __soapReq.addProperty(encryptedActivationCodeInfo);
                PropertyInfo encryptedDeviceIdInfo = new PropertyInfo();
                encryptedDeviceIdInfo.namespace = "";
                encryptedDeviceIdInfo.name = "encryptedDeviceId";
                encryptedDeviceIdInfo.type = PropertyInfo.STRING_CLASS; 
                encryptedDeviceIdInfo.setValue((encryptedDeviceId != null) ? Base64.encode(encryptedDeviceId) : SoapPrimitive.NullSkip);
                __soapReq.addProperty(encryptedDeviceIdInfo);
                PropertyInfo encryptedSymmetricKeyInfo = new PropertyInfo();
                encryptedSymmetricKeyInfo.namespace = "";
                encryptedSymmetricKeyInfo.name = "encryptedSymmetricKey";
                encryptedSymmetricKeyInfo.type = PropertyInfo.STRING_CLASS; 
                encryptedSymmetricKeyInfo.setValue((encryptedSymmetricKey != null) ? Base64.encode(encryptedSymmetricKey) : SoapPrimitive.NullSkip);
                __soapReq.addProperty(encryptedSymmetricKeyInfo);
                PropertyInfo deviceOSInfo = new PropertyInfo();
                deviceOSInfo.namespace = "";
                deviceOSInfo.name = "deviceOS";
                deviceOSInfo.type = PropertyInfo.STRING_CLASS; 
                // deviceOS is a String parameter, so it is sent without encoding.
                deviceOSInfo.setValue((deviceOS != null) ? deviceOS : SoapPrimitive.NullSkip);
                __soapReq.addProperty(deviceOSInfo);
                 return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) {
                return (virtualOTPFeatures)getResult(virtualOTPFeatures.class, __result, "return", __envelope);
            }
        },
        "",
        profile);
    }

    /**
     * Async wrapper whose Result is the virtualOTPFeatures from enrollVirtualOTPToken.
     */
    public AsyncTask<Void, Void, OperationResult<virtualOTPFeatures>> enrollVirtualOTPTokenAsync(final byte[] encryptedActivationCode , final byte[] encryptedDeviceId , final byte[] encryptedSymmetricKey , final String deviceOS) { 
         return executeAsync( new Functions.IFunc<virtualOTPFeatures>() {
            @Override
            public virtualOTPFeatures Func() throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
                return enrollVirtualOTPToken(encryptedActivationCode , encryptedDeviceId , encryptedSymmetricKey , deviceOS);
            }
        }, "enrollVirtualOTPToken");
    }
 
    /**
     * Unlike most operations, one parameter is a complex object, so the envelope is told how to
     * map it before the request body is built. The other two parameters follow the usual pattern
     * of Base64 bytes and a plain digest string.
     */
    public void setConfigurationVirtualOTPToken(final byte[] encryptedActivationCode , final String symmetricKeyDigest , final virtualOTPConfiguration configuration) throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
        WS_Profile profile = new WS_Profile();
        execute(
        new IWcfMethod(){
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
                // Maps the configuration element in the empty namespace to
                // virtualOTPConfiguration, which gives the envelope a type mapping for the object
                // placed in configurationInfo.
                __envelope.addMapping("", "configuration", virtualOTPConfiguration.class);
               SoapObject __soapReq = new SoapObject("http://service.ws.trust.dalnedor.com/", "setConfigurationVirtualOTPToken");
                 __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo encryptedActivationCodeInfo = new PropertyInfo();
                encryptedActivationCodeInfo.namespace = "";
                encryptedActivationCodeInfo.name = "encryptedActivationCode";
                encryptedActivationCodeInfo.type = PropertyInfo.STRING_CLASS; 
                encryptedActivationCodeInfo.setValue((encryptedActivationCode != null) ? Base64.encode(encryptedActivationCode) : SoapPrimitive.NullSkip);
                __soapReq.addProperty(encryptedActivationCodeInfo);
                PropertyInfo symmetricKeyDigestInfo = new PropertyInfo();
                symmetricKeyDigestInfo.namespace = "";
                symmetricKeyDigestInfo.name = "symmetricKeyDigest";
                symmetricKeyDigestInfo.type = PropertyInfo.STRING_CLASS; 
                symmetricKeyDigestInfo.setValue((symmetricKeyDigest != null) ? symmetricKeyDigest : SoapPrimitive.NullSkip);
                __soapReq.addProperty(symmetricKeyDigestInfo);
                PropertyInfo configurationInfo = new PropertyInfo();
                configurationInfo.namespace = "";
                configurationInfo.name = "configuration";
                // The property type is the configuration class instead of STRING_CLASS, matching
                // the mapping registered above.
                configurationInfo.type = virtualOTPConfiguration.class;
                configurationInfo.setValue((configuration != null) ? configuration : SoapPrimitive.NullSkip);
                __soapReq.addProperty(configurationInfo);
                 return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) {
                return null;
            }
        },
        "",
        profile);
    }

    /**
     * Async wrapper for setConfigurationVirtualOTPToken; Result stays null.
     */
    public AsyncTask<Void, Void, OperationResult<Void>> setConfigurationVirtualOTPTokenAsync(final byte[] encryptedActivationCode , final String symmetricKeyDigest , final virtualOTPConfiguration configuration) { 
         return executeAsync( new Functions.IFunc<Void>() {
            @Override
            public Void Func() throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
                setConfigurationVirtualOTPToken(encryptedActivationCode , symmetricKeyDigest , configuration);
                return null;
            }
        }, "setConfigurationVirtualOTPToken");
    }
 
    /**
     * Sends the activation code Base64-encoded and the digest as a plain string, then converts the
     * return child of the reply to virtualOTPConfiguration.
     */
    public virtualOTPConfiguration getConfigurationVirtualOTPToken(final byte[] encryptedActivationCode , final String symmetricKeyDigest) throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
        WS_Profile profile = new WS_Profile();
        return (virtualOTPConfiguration)execute(
        new IWcfMethod(){
            @Override
            public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
                ExtendedSoapSerializationEnvelope __envelope = createEnvelope();
               SoapObject __soapReq = new SoapObject("http://service.ws.trust.dalnedor.com/", "getConfigurationVirtualOTPToken");
                 __envelope.setOutputSoapObject(__soapReq);
                PropertyInfo encryptedActivationCodeInfo = new PropertyInfo();
                encryptedActivationCodeInfo.namespace = "";
                encryptedActivationCodeInfo.name = "encryptedActivationCode";
                encryptedActivationCodeInfo.type = PropertyInfo.STRING_CLASS; 
                encryptedActivationCodeInfo.setValue((encryptedActivationCode != null) ? Base64.encode(encryptedActivationCode) : SoapPrimitive.NullSkip);
                __soapReq.addProperty(encryptedActivationCodeInfo);
                PropertyInfo symmetricKeyDigestInfo = new PropertyInfo();
                symmetricKeyDigestInfo.namespace = "";
                symmetricKeyDigestInfo.name = "symmetricKeyDigest";
                symmetricKeyDigestInfo.type = PropertyInfo.STRING_CLASS; 
                symmetricKeyDigestInfo.setValue((symmetricKeyDigest != null) ? symmetricKeyDigest : SoapPrimitive.NullSkip);
                __soapReq.addProperty(symmetricKeyDigestInfo);
                 return __envelope;
            }

            @Override
            public Object ProcessResult(ExtendedSoapSerializationEnvelope __envelope, Object __result) {
                return (virtualOTPConfiguration)getResult(virtualOTPConfiguration.class, __result, "return", __envelope);
            }
        },
        "",
        profile);
    }

    /**
     * Async wrapper whose Result is the configuration read by getConfigurationVirtualOTPToken.
     */
    public AsyncTask<Void, Void, OperationResult<virtualOTPConfiguration>> getConfigurationVirtualOTPTokenAsync(final byte[] encryptedActivationCode , final String symmetricKeyDigest) { 
         return executeAsync( new Functions.IFunc<virtualOTPConfiguration>() {
            @Override
            public virtualOTPConfiguration Func() throws java.io.IOException, org.xmlpull.v1.XmlPullParserException {
                return getConfigurationVirtualOTPToken(encryptedActivationCode , symmetricKeyDigest);
            }
        }, "getConfigurationVirtualOTPToken");
    }

 	/**
 	 * Runs one operation synchronously. A new transport is created on each call, before the
 	 * envelope, so url, timeOut and enableLogging take effect per request. The finally block logs
 	 * the dumps even when sending throws, which keeps the raw exchange visible for failed calls.
 	 * After a successful send, bodyIn holds either a SoapFault, which is converted and thrown, or
 	 * the reply body, which is handed to ProcessResult.
 	 */
 	public Object execute(IWcfMethod request, String soapAction, WS_Profile profile) throws java.io.IOException, org.xmlpull.v1.XmlPullParserException { 


        Transport __httpTransport = this.createTransport();

        // The finally block below checks this same flag, so logging follows enableLogging as it
        // was when the call started.
        __httpTransport.debug = this.enableLogging;

        Object result = null;

        // The envelope comes from the operation, so each call sends exactly the body that its
        // CreateSoapEnvelope built.
        ExtendedSoapSerializationEnvelope __envelope = request.CreateSoapEnvelope();
        try{
			sendRequest(soapAction, __envelope, __httpTransport, profile);
        }finally{
        	if(__httpTransport.debug){
        		// Each dump is logged separately and only when it is not null.
        		if(__httpTransport.requestDump != null)
                     Log.i("requestDump", __httpTransport.requestDump);
        		if(__httpTransport.responseDump != null)
        		Log.i("responseDump", __httpTransport.responseDump);
        	}
        }
        // A fault reply is recognised here as the SoapFault form of bodyIn rather than by an
        // exception from sendRequest.
        Object __retObj = __envelope.bodyIn; 

        if (__retObj instanceof SoapFault){
            // sneakyThrow never returns; the throw keyword only tells the compiler this branch
            // ends, and the converted exception, which may be a wsFaultBean, escapes without being
            // declared.
            throw sneakyThrow(convertToException((SoapFault)__retObj, __envelope));
        }else{
            // Only non-fault bodies reach ProcessResult, whose return value becomes the result of
            // execute.
            result = request.ProcessResult(__envelope, __retObj);
        }
        return result;
    }


 	/**
 	 * Wraps a blocking call in an AsyncTask and starts it at once with execute(). onPreExecute and
 	 * onPostExecute run on the main thread and call callback.Starting and callback.Completed,
 	 * while doInBackground runs func on a worker thread. Any Exception from func is caught and
 	 * stored in the result, so the caller checks OperationResult.Exception; Result stays null when
 	 * one is set.
 	 */
 	protected <T> AsyncTask<Void, Void, OperationResult<T>> executeAsync(final Functions.IFunc<T> func, final String methodName) {
        return new AsyncTask<Void, Void, OperationResult<T>>() { 
            protected void onPreExecute() { 
                callback.Starting();
            }

            @Override
            protected OperationResult<T> doInBackground(Void... arg0) {
            	OperationResult<T> result =  new OperationResult<T>();
                try {
                    // MethodName is set before calling func so the label is present even when func
                    // throws.
                    result.MethodName = methodName;
                    result.Result = func.Func();
                } catch (Exception e) {
                	e.printStackTrace();
                    // The exception is kept in the result rather than rethrown, so it reaches the
                    // callback through Completed.
                    result.Exception = e;
                }
                return result;
            }

            protected void onPostExecute(OperationResult<T> result) {
            	// Always called with the OperationResult built in doInBackground, whether the call
            	// succeeded or failed.
            	callback.Completed(result);  
            }
        }.execute();
    }


    /**
     * Builds the exception thrown for a SOAP fault. When the fault has detail children, the first
     * child is parsed as a WSException detail in the service namespace. If that works, a
     * wsFaultBean loaded from it replaces the fault, and the original detail, actor, code, string
     * and version are copied onto the returned object. A fault without detail, or whose detail
     * yields nothing, is returned as it came in.
     */
    protected Exception convertToException(SoapFault fault, ExtendedSoapSerializationEnvelope envelope) {
        SoapObject detail;
        SoapFault result = fault;
        if (fault.detail != null && fault.detail.getChildCount() > 0)
        {
            // Only the first detail child is examined; any later children stay in detail but are
            // not parsed.
            Element detailElem = (Element)fault.detail.getChild(0);
            try
            {
                detail = envelope.GetExceptionDetail(detailElem, "http://service.ws.trust.dalnedor.com/", "WSException");
                if (detail != null)
                {
                    // The bean is filled from the parsed detail through loadFromSoap and then
                    // takes the place of the original fault as the result.
                    wsFaultBean bean = new wsFaultBean();
                    bean.loadFromSoap(detail, envelope);
                    result = bean;
                }
            }
            catch (Exception exc)
            {
                // A parse failure is printed and result still refers to the original fault, so
                // that fault is returned.
                exc.printStackTrace();
            }

            // These copies run whether or not a bean was built; when none was, they assign the
            // fault's fields to themselves, which changes nothing.
            result.detail = fault.detail;
            result.faultactor = fault.faultactor;
            result.faultcode = fault.faultcode;
            result.faultstring = fault.faultstring;
            result.version = fault.version;
        }
        return result;
    }

    // Throws a checked exception without declaring it in the signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased at runtime, so nothing is checked and the
        // original exception is thrown unchanged.
        throw (T) thrown;
    }

}
