package com.dalnedor.trust.otpws.appservices.client.apis

import com.dalnedor.trust.otpws.appservices.client.infrastructure.ApiClient
import com.dalnedor.trust.otpws.appservices.client.infrastructure.HttpResponse
import com.dalnedor.trust.otpws.appservices.client.infrastructure.RequestConfig
import com.dalnedor.trust.otpws.appservices.client.infrastructure.RequestMethod
import com.dalnedor.trust.otpws.appservices.client.infrastructure.TypedBodyProvider
import com.dalnedor.trust.otpws.appservices.client.models.ChangePasswordUserData
import com.dalnedor.trust.otpws.appservices.client.models.CheckActivationCodeRemData
import com.dalnedor.trust.otpws.appservices.client.models.CheckActivationCodeRemResult
import com.dalnedor.trust.otpws.appservices.client.models.CheckCredentialsData
import com.dalnedor.trust.otpws.appservices.client.models.CheckUserData
import com.dalnedor.trust.otpws.appservices.client.models.CheckUserRemData
import com.dalnedor.trust.otpws.appservices.client.models.EnrollVirtualOTPTokenData
import com.dalnedor.trust.otpws.appservices.client.models.FinalizeEnrollVirtualOTPTokenData
import com.dalnedor.trust.otpws.appservices.client.models.GetUserAppData
import com.dalnedor.trust.otpws.appservices.client.models.SuccessInfo
import com.dalnedor.trust.otpws.appservices.client.models.UnlockSession
import com.dalnedor.trust.otpws.appservices.client.models.UpdateFcmTokenData
import com.dalnedor.trust.otpws.appservices.client.models.UpdateFcmTokenDataWithIdUser
import com.dalnedor.trust.otpws.appservices.client.models.UserApp
import com.dalnedor.trust.otpws.appservices.client.models.ValidateOtpData
import com.dalnedor.trust.otpws.appservices.client.models.VirtualOTPConfiguration
import com.dalnedor.trust.otpws.appservices.client.models.VirtualOTPFeatures

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.utils.EmptyContent
import io.ktor.util.reflect.typeInfo

import kotlinx.serialization.json.Json

/**
 * Typed client for the app services endpoints. Every method follows the same steps: collect the
 * optional query values, build a RequestConfig whose path is relative to baseUrl, send it through
 * ApiClient, then wrap the raw response so its body is read as the declared model type. The class
 * and all its methods are open, so a subclass can replace any single call and keep the rest.
 */
open class OtpAppServicesApi(
    baseUrl: String = "http://./AppServices/api",
    engine: HttpClientEngine? = null,
    config: ((HttpClientConfig<*>) -> Unit)? = null,
    json: Json = ApiClient.JSON_DEFAULT,
) : ApiClient(baseUrl, engine, config, json) {

    /**
     * Changes the password of a user
     * 
     * @param idUser The identifier of the user
     * @param appVersion Application version
     * @param osName Operating system name
     * @param osVersion Operating system version
     * @param changePasswordUserData The request to change the user&#39;s password
     * @param modelName Device model
     * @return [SuccessInfo]
     */
    open suspend fun changePasswordUser(idUser: Int, appVersion: kotlin.String?, osName: kotlin.String?, osVersion: kotlin.String?, changePasswordUserData: ChangePasswordUserData, modelName: kotlin.String? = null) : HttpResponse<SuccessInfo>
    {
        // The list is empty, so this call names no authentication scheme for ApiClient to apply.
        val localVariableAuthNames = listOf<String>()
        val localVariableBody = changePasswordUserData
        // mutableMapOf keeps insertion order, so keys follow the order of the checks below, not
        // the order of the parameters. modelName is last in the signature but second in the map.
        val localVariableQuery: MutableMap<String, String> = mutableMapOf()
        // A null value leaves the key out entirely. An empty string is not null, so it is still
        // added and sent as a key with an empty value.
        if (appVersion != null) {
            localVariableQuery["appVersion"] = "${appVersion}"
        }
        if (modelName != null) {
            localVariableQuery["modelName"] = "${modelName}"
        }
        if (osName != null) {
            localVariableQuery["osName"] = "${osName}"
        }
        if (osVersion != null) {
            localVariableQuery["osVersion"] = "${osVersion}"
        }
        // No per-call headers are set here. The map is passed on empty.
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // idUser is written into the path as its decimal text, so idUser = 42 gives
        // "/user/42/changepassword". Nothing here checks the range, so -7 gives
        // "/user/-7/changepassword".
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            RequestMethod.POST,
            "/user/{idUser}/changepassword".replace("{"+"idUser"+"}", "$idUser"),
            localVariableQuery,
            localVariableHeaders,
            false
        )

        // jsonRequest is used because this call carries a model body. Calls without a body use
        // request with EmptyContent instead.
        val localVarResponse = jsonRequest<kotlin.Any?>(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        // The type given to TypedBodyProvider must name the same model as the declared return
        // type. The two are kept in step by hand, so change both together.
        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<SuccessInfo>()))
    }

    /**
     * Checks an activation code (REM)
     * 
     * @param appVersion Application version
     * @param osName Operating system name
     * @param osVersion Operating system version
     * @param checkActivationCodeRemData The activation code data to check
     * @param modelName Device model
     * @return [CheckActivationCodeRemResult]
     */
    open suspend fun checkActivationCodeRem(appVersion: kotlin.String?, osName: kotlin.String?, osVersion: kotlin.String?, checkActivationCodeRemData: CheckActivationCodeRemData, modelName: kotlin.String? = null) : HttpResponse<CheckActivationCodeRemResult>
    {
        val localVariableAuthNames = listOf<String>()
        val localVariableBody = checkActivationCodeRemData
        val localVariableQuery: MutableMap<String, String> = mutableMapOf()
        // Same device-field rule as in changePasswordUser: each of the four keys is sent only when
        // its value is non-null.
        if (appVersion != null) {
            localVariableQuery["appVersion"] = "${appVersion}"
        }
        if (modelName != null) {
            localVariableQuery["modelName"] = "${modelName}"
        }
        if (osName != null) {
            localVariableQuery["osName"] = "${osName}"
        }
        if (osVersion != null) {
            localVariableQuery["osVersion"] = "${osVersion}"
        }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // The path has no placeholder, so every call goes to the same URL and the activation code
        // travels only in the JSON body.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            RequestMethod.POST,
            "/rem/check/activationcode",
            localVariableQuery,
            localVariableHeaders,
            false
        )

        val localVarResponse = jsonRequest<kotlin.Any?>(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<CheckActivationCodeRemResult>()))
    }

    /**
     * Checks the credentials of a user
     * 
     * @param appVersion Application version
     * @param osName Operating system name
     * @param osVersion Operating system version
     * @param checkCredentialsData The credentials to check
     * @param modelName Device model
     * @return [UserApp]
     */
    open suspend fun checkCredentials(appVersion: kotlin.String?, osName: kotlin.String?, osVersion: kotlin.String?, checkCredentialsData: CheckCredentialsData, modelName: kotlin.String? = null) : HttpResponse<UserApp>
    {
        val localVariableAuthNames = listOf<String>()
        val localVariableBody = checkCredentialsData
        val localVariableQuery: MutableMap<String, String> = mutableMapOf()
        if (appVersion != null) {
            localVariableQuery["appVersion"] = "${appVersion}"
        }
        if (modelName != null) {
            localVariableQuery["modelName"] = "${modelName}"
        }
        if (osName != null) {
            localVariableQuery["osName"] = "${osName}"
        }
        if (osVersion != null) {
            localVariableQuery["osVersion"] = "${osVersion}"
        }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // The credentials go in the JSON body. The query carries only the device fields, so the
        // credentials never appear in the URL.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            RequestMethod.POST,
            "/user/check/credentials",
            localVariableQuery,
            localVariableHeaders,
            false
        )

        val localVarResponse = jsonRequest<kotlin.Any?>(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<UserApp>()))
    }

    /**
     * Checks the identification of a user
     * 
     * @param appVersion Application version
     * @param osName Operating system name
     * @param osVersion Operating system version
     * @param checkUserData The identification data of the user
     * @param modelName Device model
     * @return [UserApp]
     */
    open suspend fun checkUser(appVersion: kotlin.String?, osName: kotlin.String?, osVersion: kotlin.String?, checkUserData: CheckUserData, modelName: kotlin.String? = null) : HttpResponse<UserApp>
    {
        val localVariableAuthNames = listOf<String>()
        val localVariableBody = checkUserData
        val localVariableQuery: MutableMap<String, String> = mutableMapOf()
        if (appVersion != null) {
            localVariableQuery["appVersion"] = "${appVersion}"
        }
        if (modelName != null) {
            localVariableQuery["modelName"] = "${modelName}"
        }
        if (osName != null) {
            localVariableQuery["osName"] = "${osName}"
        }
        if (osVersion != null) {
            localVariableQuery["osVersion"] = "${osVersion}"
        }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // Same body-only pattern as the credentials check, but it uses the identification path.
        // Both are decoded as UserApp.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            RequestMethod.POST,
            "/user/check/identification",
            localVariableQuery,
            localVariableHeaders,
            false
        )

        val localVarResponse = jsonRequest<kotlin.Any?>(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<UserApp>()))
    }

    /**
     * Checks the identification of a user (REM)
     * 
     * @param appVersion Application version
     * @param osName Operating system name
     * @param osVersion Operating system version
     * @param checkUserRemData The identification data of the user
     * @param modelName Device model
     * @return [SuccessInfo]
     */
    open suspend fun checkUserRem(appVersion: kotlin.String?, osName: kotlin.String?, osVersion: kotlin.String?, checkUserRemData: CheckUserRemData, modelName: kotlin.String? = null) : HttpResponse<SuccessInfo>
    {
        val localVariableAuthNames = listOf<String>()
        val localVariableBody = checkUserRemData
        val localVariableQuery: MutableMap<String, String> = mutableMapOf()
        if (appVersion != null) {
            localVariableQuery["appVersion"] = "${appVersion}"
        }
        if (modelName != null) {
            localVariableQuery["modelName"] = "${modelName}"
        }
        if (osName != null) {
            localVariableQuery["osName"] = "${osName}"
        }
        if (osVersion != null) {
            localVariableQuery["osVersion"] = "${osVersion}"
        }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // The REM identification check returns SuccessInfo, not UserApp like the non-REM
        // checkUser.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            RequestMethod.POST,
            "/rem/check/identification",
            localVariableQuery,
            localVariableHeaders,
            false
        )

        val localVarResponse = jsonRequest<kotlin.Any?>(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<SuccessInfo>()))
    }

    /**
     * Deletes an OTP token
     * 
     * @param idOtp The identifier of the OTP token
     * @param symmetricKeyDigest The digest of the symmetric key
     * @param appVersion Application version
     * @param osName Operating system name
     * @param osVersion Operating system version
     * @param modelName Device model
     * @return [SuccessInfo]
     */
    open suspend fun deleteOTP(idOtp: Int, symmetricKeyDigest: kotlin.String?, appVersion: kotlin.String?, osName: kotlin.String?, osVersion: kotlin.String?, modelName: kotlin.String? = null) : HttpResponse<SuccessInfo>
    {
        val localVariableAuthNames = listOf<String>()
        // DELETE carries no body. EmptyContent stands for that and pairs with request rather than
        // jsonRequest.
        val localVariableBody = EmptyContent
        val localVariableQuery: MutableMap<String, String> = mutableMapOf()
        // This key is capitalised, unlike the others. It is the wire name, so changing its case
        // changes which parameter is sent.
        if (symmetricKeyDigest != null) {
            localVariableQuery["SymmetricKeyDigest"] = "${symmetricKeyDigest}"
        }
        if (appVersion != null) {
            localVariableQuery["appVersion"] = "${appVersion}"
        }
        if (modelName != null) {
            localVariableQuery["modelName"] = "${modelName}"
        }
        if (osName != null) {
            localVariableQuery["osName"] = "${osName}"
        }
        if (osVersion != null) {
            localVariableQuery["osVersion"] = "${osVersion}"
        }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig<kotlin.Any?>(
            RequestMethod.DELETE,
            "/token/{idOtp}".replace("{"+"idOtp"+"}", "$idOtp"),
            localVariableQuery,
            localVariableHeaders,
            false
        )

        // The raw result is typed Any?. The body gets its model type only from the
        // TypedBodyProvider below.
        val localVarResponse = request<kotlin.Any?>(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<SuccessInfo>()))
    }

    /**
     * Deletes an OTP token (REM)
     * 
     * @param idOtp The identifier of the OTP token
     * @param appVersion Application version
     * @param osName Operating system name
     * @param osVersion Operating system version
     * @param modelName Device model
     * @return [SuccessInfo]
     */
    open suspend fun deleteOTPRem(idOtp: Int, appVersion: kotlin.String?, osName: kotlin.String?, osVersion: kotlin.String?, modelName: kotlin.String? = null) : HttpResponse<SuccessInfo>
    {
        val localVariableAuthNames = listOf<String>()
        val localVariableBody = EmptyContent
        // Unlike deleteOTP, this variant sends no SymmetricKeyDigest. Only the four device fields
        // can appear in the query.
        val localVariableQuery: MutableMap<String, String> = mutableMapOf()
        if (appVersion != null) {
            localVariableQuery["appVersion"] = "${appVersion}"
        }
        if (modelName != null) {
            localVariableQuery["modelName"] = "${modelName}"
        }
        if (osName != null) {
            localVariableQuery["osName"] = "${osName}"
        }
        if (osVersion != null) {
            localVariableQuery["osVersion"] = "${osVersion}"
        }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig<kotlin.Any?>(
            RequestMethod.DELETE,
            "/rem/token/{idOtp}".replace("{"+"idOtp"+"}", "$idOtp"),
            localVariableQuery,
            localVariableHeaders,
            false
        )

        val localVarResponse = request<kotlin.Any?>(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<SuccessInfo>()))
    }

    /**
     * Enrolls a virtual OTP token
     * 
     * @param idUser The identifier of the user
     * @param appVersion Application version
     * @param osName Operating system name
     * @param osVersion Operating system version
     * @param enrollVirtualOTPTokenData The enrollment data
     * @param modelName Device model
     * @return [VirtualOTPFeatures]
     */
    open suspend fun enrollVirtualOTPToken(idUser: Int, appVersion: kotlin.String?, osName: kotlin.String?, osVersion: kotlin.String?, enrollVirtualOTPTokenData: EnrollVirtualOTPTokenData, modelName: kotlin.String? = null) : HttpResponse<VirtualOTPFeatures>
    {
        val localVariableAuthNames = listOf<String>()
        // Sent as JSON. The response is decoded as VirtualOTPFeatures rather than SuccessInfo.
        val localVariableBody = enrollVirtualOTPTokenData
        val localVariableQuery: MutableMap<String, String> = mutableMapOf()
        if (appVersion != null) {
            localVariableQuery["appVersion"] = "${appVersion}"
        }
        if (modelName != null) {
            localVariableQuery["modelName"] = "${modelName}"
        }
        if (osName != null) {
            localVariableQuery["osName"] = "${osName}"
        }
        if (osVersion != null) {
            localVariableQuery["osVersion"] = "${osVersion}"
        }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig<kotlin.Any?>(
            RequestMethod.POST,
            "/user/{idUser}/token/enroll".replace("{"+"idUser"+"}", "$idUser"),
            localVariableQuery,
            localVariableHeaders,
            false
        )

        val localVarResponse = jsonRequest<kotlin.Any?>(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<VirtualOTPFeatures>()))
    }

    /**
     * Finalizes the enrollment of a virtual OTP token
     * 
     * @param idUser The identifier of the user
     * @param symmetricKeyDigest The digest of the symmetric key
     * @param appVersion Application version
     * @param osName Operating system name
     * @param osVersion Operating system version
     * @param finalizeEnrollVirtualOTPTokenData The finalization data
     * @param modelName Device model
     * @return [SuccessInfo]
     */
    open suspend fun finalizeEnrollVirtualOTPToken(idUser: Int, symmetricKeyDigest: kotlin.String?, appVersion: kotlin.String?, osName: kotlin.String?, osVersion: kotlin.String?, finalizeEnrollVirtualOTPTokenData: FinalizeEnrollVirtualOTPTokenData, modelName: kotlin.String? = null) : HttpResponse<SuccessInfo>
    {
        val localVariableAuthNames = listOf<String>()
        val localVariableBody = finalizeEnrollVirtualOTPTokenData
        val localVariableQuery: MutableMap<String, String> = mutableMapOf()
        // SymmetricKeyDigest is checked first, so when present it is the first entry in the map,
        // ahead of the device fields.
        if (symmetricKeyDigest != null) {
            localVariableQuery["SymmetricKeyDigest"] = "${symmetricKeyDigest}"
        }
        if (appVersion != null) {
            localVariableQuery["appVersion"] = "${appVersion}"
        }
        if (modelName != null) {
            localVariableQuery["modelName"] = "${modelName}"
        }
        if (osName != null) {
            localVariableQuery["osName"] = "${osName}"
        }
        if (osVersion != null) {
            localVariableQuery["osVersion"] = "${osVersion}"
        }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig<kotlin.Any?>(
            RequestMethod.POST,
            "/user/{idUser}/token/finalize".replace("{"+"idUser"+"}", "$idUser"),
            localVariableQuery,
            localVariableHeaders,
            false
        )

        val localVarResponse = jsonRequest<kotlin.Any?>(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<SuccessInfo>()))
    }

    /**
     * Returns the configuration of a virtual OTP token
     * 
     * @param idOtp The identifier of the OTP token
     * @param symmetricKeyDigest The digest of the symmetric key
     * @param appVersion Application version
     * @param osName Operating system name
     * @param osVersion Operating system version
     * @param modelName Device model
     * @return [VirtualOTPConfiguration]
     */
    open suspend fun getConfigurationVirtualOTPToken(idOtp: Int, symmetricKeyDigest: kotlin.String?, appVersion: kotlin.String?, osName: kotlin.String?, osVersion: kotlin.String?, modelName: kotlin.String? = null) : HttpResponse<VirtualOTPConfiguration>
    {
        val localVariableAuthNames = listOf<String>()
        // GET with no body. Every input besides idOtp travels in the query.
        val localVariableBody = EmptyContent
        val localVariableQuery: MutableMap<String, String> = mutableMapOf()
        if (symmetricKeyDigest != null) {
            localVariableQuery["SymmetricKeyDigest"] = "${symmetricKeyDigest}"
        }
        if (appVersion != null) {
            localVariableQuery["appVersion"] = "${appVersion}"
        }
        if (modelName != null) {
            localVariableQuery["modelName"] = "${modelName}"
        }
        if (osName != null) {
            localVariableQuery["osName"] = "${osName}"
        }
        if (osVersion != null) {
            localVariableQuery["osVersion"] = "${osVersion}"
        }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig<kotlin.Any?>(
            RequestMethod.GET,
            "/token/{idOtp}/configuration".replace("{"+"idOtp"+"}", "$idOtp"),
            localVariableQuery,
            localVariableHeaders,
            false
        )

        val localVarResponse = request<kotlin.Any?>(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<VirtualOTPConfiguration>()))
    }

    /**
     * Returns information of a registered user
     * 
     * @param idUser The identifier of the user
     * @param appVersion Application version
     * @param osName Operating system name
     * @param osVersion Operating system version
     * @param modelName Device model
     * @return [UserApp]
     */
    open suspend fun getUserApp(idUser: Int, appVersion: kotlin.String?, osName: kotlin.String?, osVersion: kotlin.String?, modelName: kotlin.String? = null) : HttpResponse<UserApp>
    {
        val localVariableAuthNames = listOf<String>()
        // No body, so request is used. idUser = 42 gives "/user/42".
        val localVariableBody = EmptyContent
        val localVariableQuery: MutableMap<String, String> = mutableMapOf()
        if (appVersion != null) {
            localVariableQuery["appVersion"] = "${appVersion}"
        }
        if (modelName != null) {
            localVariableQuery["modelName"] = "${modelName}"
        }
        if (osName != null) {
            localVariableQuery["osName"] = "${osName}"
        }
        if (osVersion != null) {
            localVariableQuery["osVersion"] = "${osVersion}"
        }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig<kotlin.Any?>(
            RequestMethod.GET,
            "/user/{idUser}".replace("{"+"idUser"+"}", "$idUser"),
            localVariableQuery,
            localVariableHeaders,
            false
        )

        val localVarResponse = request<kotlin.Any?>(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<UserApp>()))
    }

    /**
     * Returns information of a registered user from encrypted data
     * 
     * @param appVersion Application version
     * @param modelName Device model
     * @param osName Operating system name
     * @param osVersion Operating system version
     * @param getUserAppData The request data
     * @return [UserApp]
     */
    open suspend fun getUserAppCrypted(appVersion: kotlin.String?, modelName: kotlin.String?, osName: kotlin.String?, osVersion: kotlin.String?, getUserAppData: GetUserAppData) : HttpResponse<UserApp>
    {
        // Here modelName has no default and sits second. In every other method it comes last and
        // is optional, so positional callers must not copy the argument order of the sibling
        // methods.
        val localVariableAuthNames = listOf<String>()
        val localVariableBody = getUserAppData
        val localVariableQuery: MutableMap<String, String> = mutableMapOf()
        if (appVersion != null) {
            localVariableQuery["appVersion"] = "${appVersion}"
        }
        if (modelName != null) {
            localVariableQuery["modelName"] = "${modelName}"
        }
        if (osName != null) {
            localVariableQuery["osName"] = "${osName}"
        }
        if (osVersion != null) {
            localVariableQuery["osVersion"] = "${osVersion}"
        }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // "/user" without an id is POSTed with a body. The user is looked up from getUserAppData
        // instead of from a path segment as in getUserApp.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            RequestMethod.POST,
            "/user",
            localVariableQuery,
            localVariableHeaders,
            false
        )

        val localVarResponse = jsonRequest<kotlin.Any?>(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<UserApp>()))
    }

    /**
     * Returns the service version
     * 
     * @return [SuccessInfo]
     */
    open suspend fun getVersion() : HttpResponse<SuccessInfo>
    {
        val localVariableAuthNames = listOf<String>()
        val localVariableBody = EmptyContent
        // No device fields are collected for this call, so the query map stays empty.
        val localVariableQuery: MutableMap<String, String> = mutableMapOf()

        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // This path has no "/user" or "/token" prefix and takes no arguments.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            RequestMethod.GET,
            "/getVersion",
            localVariableQuery,
            localVariableHeaders,
            false
        )

        val localVarResponse = request<kotlin.Any?>(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<SuccessInfo>()))
    }

    /**
     * Sends an activation code to a user
     * 
     * @param idUser The identifier of the user
     * @param appVersion Application version
     * @param osName Operating system name
     * @param osVersion Operating system version
     * @param modelName Device model
     * @return [SuccessInfo]
     */
    open suspend fun sendActivationCode(idUser: Int, appVersion: kotlin.String?, osName: kotlin.String?, osVersion: kotlin.String?, modelName: kotlin.String? = null) : HttpResponse<SuccessInfo>
    {
        val localVariableAuthNames = listOf<String>()
        // This is a POST, yet it carries no body, so request and EmptyContent are used as for the
        // GET and DELETE calls.
        val localVariableBody = EmptyContent
        val localVariableQuery: MutableMap<String, String> = mutableMapOf()
        if (appVersion != null) {
            localVariableQuery["appVersion"] = "${appVersion}"
        }
        if (modelName != null) {
            localVariableQuery["modelName"] = "${modelName}"
        }
        if (osName != null) {
            localVariableQuery["osName"] = "${osName}"
        }
        if (osVersion != null) {
            localVariableQuery["osVersion"] = "${osVersion}"
        }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig<kotlin.Any?>(
            RequestMethod.POST,
            "/user/{idUser}/send-activation-code".replace("{"+"idUser"+"}", "$idUser"),
            localVariableQuery,
            localVariableHeaders,
            false
        )

        val localVarResponse = request<kotlin.Any?>(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<SuccessInfo>()))
    }

    /**
     * Sets the configuration of a virtual OTP token
     * 
     * @param idOtp The identifier of the OTP token
     * @param symmetricKeyDigest The digest of the symmetric key
     * @param appVersion Application version
     * @param osName Operating system name
     * @param osVersion Operating system version
     * @param virtualOTPConfiguration The configuration to set
     * @param modelName Device model
     * @return [SuccessInfo]
     */
    open suspend fun setConfigurationVirtualOTPToken(idOtp: Int, symmetricKeyDigest: kotlin.String?, appVersion: kotlin.String?, osName: kotlin.String?, osVersion: kotlin.String?, virtualOTPConfiguration: VirtualOTPConfiguration, modelName: kotlin.String? = null) : HttpResponse<SuccessInfo>
    {
        val localVariableAuthNames = listOf<String>()
        // The configuration model sent here is the same type that getConfigurationVirtualOTPToken
        // decodes, so a value read there can be posted back unchanged.
        val localVariableBody = virtualOTPConfiguration
        val localVariableQuery: MutableMap<String, String> = mutableMapOf()
        if (symmetricKeyDigest != null) {
            localVariableQuery["SymmetricKeyDigest"] = "${symmetricKeyDigest}"
        }
        if (appVersion != null) {
            localVariableQuery["appVersion"] = "${appVersion}"
        }
        if (modelName != null) {
            localVariableQuery["modelName"] = "${modelName}"
        }
        if (osName != null) {
            localVariableQuery["osName"] = "${osName}"
        }
        if (osVersion != null) {
            localVariableQuery["osVersion"] = "${osVersion}"
        }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig<kotlin.Any?>(
            RequestMethod.POST,
            "/token/{idOtp}/configuration".replace("{"+"idOtp"+"}", "$idOtp"),
            localVariableQuery,
            localVariableHeaders,
            false
        )

        val localVarResponse = jsonRequest<kotlin.Any?>(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<SuccessInfo>()))
    }

    /**
     * Unlocks a virtual OTP token
     * 
     * @param idOtp The identifier of the OTP token
     * @param sessionId The identifier of the unlock session
     * @param symmetricKeyDigest The digest of the symmetric key
     * @param appVersion Application version
     * @param osName Operating system name
     * @param osVersion Operating system version
     * @param unlockSession The unlock session data
     * @param modelName Device model
     * @return [SuccessInfo]
     */
    open suspend fun unlock(idOtp: Int, sessionId: kotlin.String?, symmetricKeyDigest: kotlin.String?, appVersion: kotlin.String?, osName: kotlin.String?, osVersion: kotlin.String?, unlockSession: UnlockSession, modelName: kotlin.String? = null) : HttpResponse<SuccessInfo>
    {
        val localVariableAuthNames = listOf<String>()
        val localVariableBody = unlockSession
        val localVariableQuery: MutableMap<String, String> = mutableMapOf()
        // SymmetricKeyDigest goes in the query. sessionId does not; it is used only in the path
        // below.
        if (symmetricKeyDigest != null) {
            localVariableQuery["SymmetricKeyDigest"] = "${symmetricKeyDigest}"
        }
        if (appVersion != null) {
            localVariableQuery["appVersion"] = "${appVersion}"
        }
        if (modelName != null) {
            localVariableQuery["modelName"] = "${modelName}"
        }
        if (osName != null) {
            localVariableQuery["osName"] = "${osName}"
        }
        if (osVersion != null) {
            localVariableQuery["osVersion"] = "${osVersion}"
        }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // Two replacements run in turn. The placeholder is named idSession while the parameter is
        // sessionId, so renaming one without the other leaves the literal "{idSession}" in the
        // path. sessionId is nullable, but unlike the query values it is not dropped when null:
        // string interpolation writes the text "null" into the path. Example: idOtp = 3 and
        // sessionId = "ab" give "/token/3/session/ab/unlock".
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            RequestMethod.POST,
            "/token/{idOtp}/session/{idSession}/unlock".replace("{"+"idOtp"+"}", "$idOtp").replace("{"+"idSession"+"}", "$sessionId"),
            localVariableQuery,
            localVariableHeaders,
            false
        )

        // The unlock data goes as the JSON body. The ids are carried only by the path.
        val localVarResponse = jsonRequest<kotlin.Any?>(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<SuccessInfo>()))
    }

    /**
     * Updates the FCM token associated with the enrolled device
     * 
     * @param appVersion Application version
     * @param osName Operating system name
     * @param osVersion Operating system version
     * @param updateFcmTokenData The FCM token data
     * @param modelName Device model
     * @return [SuccessInfo]
     */
    open suspend fun updateFcmToken(appVersion: kotlin.String?, osName: kotlin.String?, osVersion: kotlin.String?, updateFcmTokenData: UpdateFcmTokenData, modelName: kotlin.String? = null) : HttpResponse<SuccessInfo>
    {
        val localVariableAuthNames = listOf<String>()
        // No id appears in the path or query. The device whose token is updated is identified only
        // through the body.
        val localVariableBody = updateFcmTokenData
        val localVariableQuery: MutableMap<String, String> = mutableMapOf()
        if (appVersion != null) {
            localVariableQuery["appVersion"] = "${appVersion}"
        }
        if (modelName != null) {
            localVariableQuery["modelName"] = "${modelName}"
        }
        if (osName != null) {
            localVariableQuery["osName"] = "${osName}"
        }
        if (osVersion != null) {
            localVariableQuery["osVersion"] = "${osVersion}"
        }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        val localVariableConfig = RequestConfig<kotlin.Any?>(
            RequestMethod.POST,
            "/fcm-token/update",
            localVariableQuery,
            localVariableHeaders,
            false
        )

        val localVarResponse = jsonRequest<kotlin.Any?>(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<SuccessInfo>()))
    }

    /**
     * Updates the FCM token associated with the enrolled device, identified by user id
     * 
     * @param appVersion Application version
     * @param osName Operating system name
     * @param osVersion Operating system version
     * @param updateFcmTokenDataWithIdUser The FCM token data with the user identifier
     * @param modelName Device model
     * @return [SuccessInfo]
     */
    open suspend fun updateFcmTokenWithIdUser(appVersion: kotlin.String?, osName: kotlin.String?, osVersion: kotlin.String?, updateFcmTokenDataWithIdUser: UpdateFcmTokenDataWithIdUser, modelName: kotlin.String? = null) : HttpResponse<SuccessInfo>
    {
        val localVariableAuthNames = listOf<String>()
        val localVariableBody = updateFcmTokenDataWithIdUser
        val localVariableQuery: MutableMap<String, String> = mutableMapOf()
        if (appVersion != null) {
            localVariableQuery["appVersion"] = "${appVersion}"
        }
        if (modelName != null) {
            localVariableQuery["modelName"] = "${modelName}"
        }
        if (osName != null) {
            localVariableQuery["osName"] = "${osName}"
        }
        if (osVersion != null) {
            localVariableQuery["osVersion"] = "${osVersion}"
        }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // This is the variant of updateFcmToken whose body also carries the user identifier. The
        // path differs only by the "-by-iduser" suffix.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            RequestMethod.POST,
            "/fcm-token/update-by-iduser",
            localVariableQuery,
            localVariableHeaders,
            false
        )

        val localVarResponse = jsonRequest<kotlin.Any?>(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<SuccessInfo>()))
    }

    /**
     * Validates an OTP code
     * 
     * @param idOtp The identifier of the OTP token
     * @param appVersion Application version
     * @param osName Operating system name
     * @param osVersion Operating system version
     * @param validateOtpData The OTP data to validate
     * @param modelName Device model
     * @return [SuccessInfo]
     */
    open suspend fun validateOtp(idOtp: Int, appVersion: kotlin.String?, osName: kotlin.String?, osVersion: kotlin.String?, validateOtpData: ValidateOtpData, modelName: kotlin.String? = null) : HttpResponse<SuccessInfo>
    {
        val localVariableAuthNames = listOf<String>()
        // The OTP value to check goes in the JSON body, never in the URL or the query.
        val localVariableBody = validateOtpData
        val localVariableQuery: MutableMap<String, String> = mutableMapOf()
        if (appVersion != null) {
            localVariableQuery["appVersion"] = "${appVersion}"
        }
        if (modelName != null) {
            localVariableQuery["modelName"] = "${modelName}"
        }
        if (osName != null) {
            localVariableQuery["osName"] = "${osName}"
        }
        if (osVersion != null) {
            localVariableQuery["osVersion"] = "${osVersion}"
        }
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()

        // idOtp = 15 gives "/otp/15/validate". Unlike the token calls, no SymmetricKeyDigest is
        // sent here.
        val localVariableConfig = RequestConfig<kotlin.Any?>(
            RequestMethod.POST,
            "/otp/{idOtp}/validate".replace("{"+"idOtp"+"}", "$idOtp"),
            localVariableQuery,
            localVariableHeaders,
            false
        )

        val localVarResponse = jsonRequest<kotlin.Any?>(
            localVariableConfig,
            localVariableBody,
            localVariableAuthNames
        )

        return HttpResponse(localVarResponse, TypedBodyProvider(typeInfo<SuccessInfo>()))
    }
}
