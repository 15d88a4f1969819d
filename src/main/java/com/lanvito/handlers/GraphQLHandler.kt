/*
 * Wraps the AWS Mobile Client and an AppSync GraphQL client in static functions that sign users
 * up, in and out, edit user pool attributes, and read or change the user profile, firmware info,
 * backend version, push token, badge subscription and sensor uploads. Every network call is
 * asynchronous: each function builds its input, enqueues it on AWSMobileClient or
 * Globals.syncClient, and hands the result to a matching callback class, often along with the
 * caller's presenter. initAWS and initSyncClient must run first, because nearly every other
 * function goes through Globals.syncClient. The personalization, favorites, wearable and security
 * updates are each followed by optimisticWrite, so the cached profile changes before the server
 * replies. logout resets the shared Globals state, clears the AppSync caches and wipes the app's
 * SharedPreferences.
 */
package com.lanvito.handlers

import android.content.Context
import com.amazonaws.amplify.generated.graphql.CreateUserProfileMutation
import com.amazonaws.amplify.generated.graphql.GetLatestFirmwareQuery
import com.amazonaws.amplify.generated.graphql.GetUserProfileQuery
import com.amazonaws.amplify.generated.graphql.GetVersionQuery
import com.amazonaws.amplify.generated.graphql.RegisterSnsTokenMutation
import com.amazonaws.amplify.generated.graphql.SubscribeBadgesSubscription
import com.amazonaws.amplify.generated.graphql.UpdateUserProfileMutation
import com.amazonaws.amplify.generated.graphql.UploadSensorDataMutation
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.UserState
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient
import com.amazonaws.mobileconnectors.appsync.AppSyncSubscriptionCall
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.lanvito.R
import com.lanvito.application.AppApplication
import com.lanvito.constants.OptimisticConstants
import com.lanvito.constants.ProfileConstants
import com.lanvito.interfaces.CompleteRegisterInterface
import com.lanvito.interfaces.ConfirmEmailInterface
import com.lanvito.interfaces.SignUpInterface
import com.lanvito.interfaces.UpdateProfileInterface
import com.lanvito.models.globals.Globals
import com.lanvito.models.others.Login
import com.lanvito.models.others.UpdateProfile
import com.lanvito.models.pojos.Favorite
import com.lanvito.utils.CredentialUtils
import com.datadog.android.log.Logger
import java.util.Random
import type.CreateUserProfileInput
import type.FavoriteInput
import type.PersonalizationInput
import type.SecurityInput
import type.SensorDataInput
import type.SnsTokenDetail
import type.UpdateUserProfileInput
import type.WearableInput

/**
 * Has no instance members, so callers use the companion's functions directly, as in
 * GraphQLHandler.logout().
 */
class GraphQLHandler {
    companion object {
        /**
         * Handle to the one live badge subscription. Only subscriptionToBadges assigns it, and it
         * stays uninitialized until that function first runs.
         */
        @JvmStatic
        lateinit var subscriptionWatcher: AppSyncSubscriptionCall<SubscribeBadgesSubscription.Data>

        /**
         * A Datadog logger that also echoes to logcat. Several calls below pass a map as the third
         * argument, so fields such as the email or a record count travel with the message.
         */
        var logger: Logger = Logger.Builder()
                .setLogcatLogsEnabled(true)
                .setLoggerName("GraphQLHandler")
                .build()

        //    Initializes AWS Mobile Client
        fun initAWS() {
            // Initialization finishes asynchronously in AwsInitCallback, so the client is not
            // necessarily ready when initAWS returns.
            AWSMobileClient.getInstance().initialize(
                AppApplication.context,
                AwsInitCallback()
            )
        }

        fun initSyncClient() {
            // The client takes its settings from AWSConfiguration, built from the application
            // context, and signs requests with user pool tokens from LatestAuthTokenProvider.
            // Storing it in Globals.syncClient makes it the one client every query, mutation and
            // subscription in this file uses.
            Globals.syncClient = AWSAppSyncClient.builder()
                    .context(AppApplication.context)
                .awsConfiguration(AWSConfiguration(AppApplication.context))
                .cognitoUserPoolsAuthProvider(LatestAuthTokenProvider)
                    .build()
        }

        /**
         * Does nothing unless Globals.userState is SIGNED_IN. The init flag only reaches
         * UserProfileCallback.
         */
        fun getUserInfo(init: Boolean = false) {
            // Get user profile from the backend and cache it for offline
            if (Globals.userState == UserState.SIGNED_IN) {
                // The attribute request, the profile query and the version query are all enqueued
                // without waiting on each other, so their responses can arrive in any order.
                getUserAttributes(null)
                logger.i("getting user profile")
                val profileCallback = UserProfileCallback(init)
                // With CACHE_AND_NETWORK, AppSync can answer from the local cache and then again
                // from the network, so profileCallback may run twice for one call.
                Globals
                        .syncClient
                        .query(GetUserProfileQuery.builder().build())
                        .responseFetcher(AppSyncResponseFetchers.CACHE_AND_NETWORK)
                        .enqueue(profileCallback)
                getBackendVersion()
            }
        }

        fun getUserAttributes(presenter: Any?) {
            logger.i("getting UserAttributes")
            AWSMobileClient.getInstance().getUserAttributes(
                    GetUserAttributesCallback(
                            presenter
                    )
            )
        }

        /**
         * Answers a sign-in challenge. The user's code goes under the key "ANSWER", and
         * MULTIPLE_CODE_SUPPORT set to "true" is sent as client metadata in the second map.
         */
        fun confirmSignIn(
            confirmUserQuery: Login.ConfirmUserQuery,
            loginInterface: Any
        ) {
            // verify user
            val attributes = HashMap<String, String?>()
            attributes.put(
                "ANSWER",
                confirmUserQuery.code
            )
            val confirmAttributes: MutableMap<String, String> = HashMap()
            confirmAttributes.put(
                "MULTIPLE_CODE_SUPPORT",
                "true"
            )
            logger.i("Customer Entering Token")
            // ConfirmSignInCallback also receives the answer map, so it sees the same code that
            // was submitted.
            AWSMobileClient.getInstance().confirmSignIn(
                attributes,
                confirmAttributes,
                ConfirmSignInCallback(loginInterface, attributes)
            )
        }

        /**
         * Calls logout first, so the previous session, the Globals, the AppSync caches and every
         * SharedPreferences key are cleared before the new sign-in starts.
         */
        fun signIn(authenticateQuery: Login.AuthenticateQuery, loginInterface: Any) {
            logout()
            // verify user
            val attributes = HashMap<String, Any>()
            attributes.put("email", authenticateQuery.username)
            logger.i("Customer Signing In", null, attributes)
            // Signs in with the email as username and an empty password. The outcome, including
            // any challenge to answer through confirmSignIn, arrives in SignInCallback together
            // with the email map.
            AWSMobileClient.getInstance().signIn(
                authenticateQuery.username,
                "",
                null,
                SignInCallback(loginInterface, attributes)
            )
        }

        /**
         * The email is the only input taken from createUserQuery. The password comes from
         * CredentialUtils.generatePassword.
         */
        fun createProfile(
            createUserQuery: Login.CreateUserQuery,
            signUpInterface: SignUpInterface.Presenter
        ) {
            // This map is passed as the fourth argument of signUp, the client metadata, separately
            // from the user attributes.
            val attributes: MutableMap<String, String> = HashMap()
            attributes.put(
                "authType",
                "token"
            ) // indicate we're doing token based sign in

            val userAttributes = HashMap<String, String?>()
            userAttributes.put("email", createUserQuery.username)
            logger.i("Customer Signing Up", null, userAttributes)
            // CreateProfileCallback gets both the attribute map and the presenter, so it can log
            // the email and report back to the sign-up screen.
            AWSMobileClient.getInstance().signUp(
                createUserQuery.username,
                CredentialUtils.generatePassword(),
                userAttributes,
                attributes,
                CreateProfileCallback(userAttributes, signUpInterface)
            )
        }

        /**
         * Builds a map of only the non-empty fields. An empty string leaves that attribute as it
         * is on the server, because updateUserAttributes only touches the keys it is given. For
         * example, a query with name "Ana" and everything else empty sends just the first name
         * key.
         */
        fun updateProfile(
            updateProfileQuery: UpdateProfile.Query,
            updateProfileInterface: UpdateProfileInterface.Presenter
        ) {

            // The first name key comes from ProfileConstants. The other keys are literal attribute
            // names, and the custom ones use the "custom:" prefix.
            val hashMap = HashMap<String, String>()

            if (updateProfileQuery.name.isNotEmpty())
                hashMap[ProfileConstants.FIRST_NAME] = updateProfileQuery.name
            if (updateProfileQuery.lastName.isNotEmpty())
                hashMap["custom:last_name"] = updateProfileQuery.lastName
            if (updateProfileQuery.gender != "")
                hashMap["gender"] = updateProfileQuery.gender
            if (updateProfileQuery.weight != "") {
                // Decimal commas from comma-decimal locales become dots, for example "72,5"
                // becomes "72.5". completeRegister gets weight already formatted with a dot by
                // CompleteRegisterPresenter.
                if (updateProfileQuery.weight.contains(",")) {
                    hashMap["custom:weight"] = updateProfileQuery.weight.replace(",", ".")
                } else {
                    hashMap["custom:weight"] = updateProfileQuery.weight
                }
            }
            if (updateProfileQuery.height != "")
                hashMap["custom:height"] = updateProfileQuery.height
            if (updateProfileQuery.dateBirth != "")
                hashMap["birthdate"] = updateProfileQuery.dateBirth
            if (updateProfileQuery.unit != "")
                hashMap["custom:metric_unit"] = updateProfileQuery.unit

            // The result goes to UpdateProfileCallback with the presenter, and nothing in Globals
            // changes here.
            AWSMobileClient.getInstance().updateUserAttributes(
                hashMap,
                UpdateProfileCallback(updateProfileInterface)
            )
        }

        /**
         * Uses the same field-to-attribute mapping and the same empty-field skipping as
         * updateProfile, but sends weight unchanged.
         */
        fun completeRegister(
            updateProfileQuery: UpdateProfile.Query,
            completeRegisterInterface: CompleteRegisterInterface.Presenter
        ) {

            val hashMap = HashMap<String, String>()

            if (updateProfileQuery.name != "")
                hashMap[ProfileConstants.FIRST_NAME] = updateProfileQuery.name
            if (updateProfileQuery.lastName != "")
                hashMap["custom:last_name"] = updateProfileQuery.lastName
            if (updateProfileQuery.dateBirth != "")
                hashMap["birthdate"] = updateProfileQuery.dateBirth
            if (updateProfileQuery.gender != "")
                hashMap["gender"] = updateProfileQuery.gender
            if (updateProfileQuery.weight != "")
                hashMap["custom:weight"] = updateProfileQuery.weight
            if (updateProfileQuery.height != "")
                hashMap["custom:height"] = updateProfileQuery.height
            if (updateProfileQuery.unit != "")
                hashMap["custom:metric_unit"] = updateProfileQuery.unit

            // CompleteRegisterCallback also receives the original query, so it can act on the
            // submitted values once the update succeeds.
            AWSMobileClient.getInstance().updateUserAttributes(
                hashMap,
                CompleteRegisterCallback(completeRegisterInterface, updateProfileQuery)
            )
        }

        /**
         * Returns a value from 1 to 32766. nextInt(32767) yields 0 to 32766, and a 0 triggers
         * another draw. For example, a first draw of 0 followed by 5120 returns 5120.
         */
        fun createVerificationHint(): Int {
            val result = Random().nextInt(Short.MAX_VALUE.toInt())
            return if (result == 0) {
                createVerificationHint()
            } else {
                result
            }
        }

        /**
         * Creates the backend profile for a new user. The security part holds a fresh verification
         * hint and the current identity ID, and onboarding starts as "pending".
         */
        fun createUserSync(backEndInterface: Any) {
            // Create security
            val security = SecurityInput.builder()
                    .verificationHint(createVerificationHint())
            security.verificationID(AWSMobileClient.getInstance().identityId)

            // Create personalization
            val personalization = PersonalizationInput.builder()
            personalization.onBoardingStatus("pending")

            // Create user from input
            val user = CreateUserProfileInput
                    .builder()
                    .security(security.build())
                    .personalization(personalization.build())
                    .build()
            logger.i("Creating user profile")
            val mutationCallback =
                UserSyncMutationCallback(backEndInterface)
            // Update in remote
            Globals.syncClient.mutate(
                    CreateUserProfileMutation.builder()
                            .input(user)
                            .build()
            ).enqueue(mutationCallback)
        }

        /**
         * Personalization is sent as a whole object, so the onboarding status stored in
         * SharedPreferences is sent again next to the new flag. If that key was never stored, it
         * defaults to an empty string.
         */
        fun updateSensorDataState(enabled: Boolean) {
            val sharedPreferences = AppApplication.context.getSharedPreferences(
                    AppApplication.context.resources.getString(R.string.app_name),
                    Context.MODE_PRIVATE)

            // Create personalization
            val personalization = PersonalizationInput.builder()
            personalization.sensorDataEnabled(enabled)
            personalization.onBoardingStatus(sharedPreferences.getString("onBoardingStatus", ""))

            // Create user from input
            val user = UpdateUserProfileInput
                    .builder()
                    .personalization(personalization.build())
                    .build()
            val mutationCallback = UpdateSensorDataStateCallback()
            Globals.syncClient.mutate(
                    UpdateUserProfileMutation.builder()
                            .input(user)
                            .build()
            ).enqueue(mutationCallback)
            // The local cache is patched straight away, without waiting for the server response.
            optimisticWrite(user, OptimisticConstants.PERSONALIZATION)
        }

        /**
         * Marks onboarding "completed" in both the mutation and SharedPreferences.
         * sensorDataEnabled is read from the same preferences and defaults to false, so the
         * mutation always carries both personalization fields.
         */
        fun updateUserMutation() {
            // Create personalization
            val personalization = PersonalizationInput.builder()
                    .onBoardingStatus("completed")

            val sharedPreferences = AppApplication.context.getSharedPreferences(
                    AppApplication.context.resources.getString(R.string.app_name),
                    Context.MODE_PRIVATE
            )

            personalization.sensorDataEnabled(sharedPreferences.getBoolean("sensorDataEnabled", false))

            // apply() writes to disk asynchronously, but later reads in this process already see
            // "completed".
            sharedPreferences.edit()
                    .putString("onBoardingStatus", "completed")
                    .apply()


            // Create user from input
            val user = UpdateUserProfileInput
                    .builder()
                    .personalization(personalization.build())
                    .build()
            val mutationCallback = UpdateUserMutationCallback()
            Globals.syncClient.mutate(
                    UpdateUserProfileMutation.builder()
                            .input(user)
                            .build()
            ).enqueue(mutationCallback)
            optimisticWrite(user, OptimisticConstants.PERSONALIZATION)
        }

        /**
         * NETWORK_ONLY skips the cache, so the presenter always gets the profile as the server
         * holds it now.
         */
        fun getUserInfoAux(backEndInterface: ConfirmEmailInterface.Presenter) {
            val userInfoCallback =
                UserInfoAuxCallback(backEndInterface)
            // Update from remote
            Globals
                    .syncClient
                    .query(GetUserProfileQuery.builder().build())
                    .responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)
                    .enqueue(userInfoCallback)
        }

        /**
         * Stops the logging session and resets the Datadog email tag before signing out, then
         * resets every user-related Global to empty, null, false or zero.
         */
        fun logout() {
            LogHandlers.stopSession()
            LogHandlers.replaceDataDogTag("user_email", "login@vendor.example")
            AWSMobileClient.getInstance().signOut()
            Globals.userState = UserState.SIGNED_OUT
            Globals.favorites = ArrayList()
            Globals.wearable = null
            Globals.security = null
            Globals.badges = null
            Globals.badgesChanged = false
            Globals.currentStreak = 0
            Globals.runningTotal = 0
            // Clears the AppSync caches, so the next CACHE_AND_NETWORK profile query cannot return
            // the previous user's cached data.
            Globals.syncClient.clearCaches()
            Globals.serialNumber = ""
            Globals.bondingHint = ""
            val sharedPreferences = AppApplication.context.getSharedPreferences(
                    AppApplication.context.resources.getString(R.string.app_name), Context.MODE_PRIVATE)
            // clear() removes every key in the app's preferences file, including onBoardingStatus
            // and sensorDataEnabled, which the functions above read.
            sharedPreferences.edit().clear().apply()
        }

        /**
         * Sends the full favorites list in one profile update, and an empty list is sent as an
         * empty favorites field.
         */
        fun updateFavorites(favorites: ArrayList<Favorite>) {
            val favoritesInput = ArrayList<FavoriteInput>()
            // One builder is reused for every item. All four fields are set again before each
            // build(), so each FavoriteInput holds only the current favorite's values.
            val inputBuilder = FavoriteInput.builder()
            favorites.forEach { favorite ->
                inputBuilder.name(favorite.name)
                inputBuilder.goal(favorite.goal)
                inputBuilder.variant(favorite.variant)
                inputBuilder.intensity(favorite.intensity)
                favoritesInput.add(inputBuilder.build())
            }
            val user = UpdateUserProfileInput
                    .builder()
                    .favorites(favoritesInput)
                    .build()
            val mutationCallback =
                UpdateFavoritesCallback()
            // Update in remote
            Globals.syncClient.mutate(
                    UpdateUserProfileMutation.builder()
                            .input(user)
                            .build()
            ).enqueue(mutationCallback)
            optimisticWrite(user, OptimisticConstants.FAVORITES)
        }

        /**
         * When unPair is true, an empty wearable list is sent. Otherwise one entry is built from
         * Globals.serialNumber and Globals.bondingHint.
         */
        fun updateWearable(unPair: Boolean = false) {
            val wearableInputArray = if (!unPair) {
                // bondingHint must hold an integer string, because toInt() throws
                // NumberFormatException otherwise, before any request is sent.
                val wearableInput = WearableInput.builder()
                        .bondingHint(Globals.bondingHint.toInt())
                        .serialNumber(Globals.serialNumber)
                        .build()

                // Globals.wearable is set locally right away, with empty strings for the fields
                // this call doesn't know.
                Globals.wearable = GetUserProfileQuery.Wearable("", Globals.serialNumber, Globals.bondingHint.toInt(), "")
                mutableListOf(wearableInput)
            } else
                ArrayList()

            val user = UpdateUserProfileInput
                    .builder()
                    .wearable(wearableInputArray)
                    .build()
            val mutationCallback =
                UpdateWearableCallback()

            // The pairing log records both the serial number and the bonding hint. The detach log
            // records only the serial number.
            if (!unPair) {
                val map = HashMap<String, String>()
                map["serialNumber"] = Globals.serialNumber
                map["bondingHint"] = Globals.bondingHint
                logger.i("Updating user's wearable info via AppSync.", null, map)
            } else {
                val map = HashMap<String, String>()
                map["serialNumber"] = Globals.serialNumber
                logger.i("Detaching Apollo", null, map)
            }
            // Update in remote
            Globals.syncClient.mutate(
                    UpdateUserProfileMutation.builder()
                            .input(user)
                            .build()
            ).enqueue(mutationCallback)
            optimisticWrite(user, OptimisticConstants.WEARABLE)
        }

        /**
         * Sends Globals.verificationHint with the current identity ID as the verification ID.
         */
        fun updateSecurity() {
            val security = SecurityInput.builder()
                    .verificationHint(Globals.verificationHint)
            security.verificationID(AWSMobileClient.getInstance().identityId)
            val securityInput = security.build()

            // Globals.security is set before the mutation is enqueued, so other code reading it
            // sees the new hint immediately.
            Globals.security = GetUserProfileQuery.Security("", Globals.verificationID.toString(), Globals.verificationHint)

            val user = UpdateUserProfileInput
                    .builder()
                    .security(securityInput)
                    .build()
            val mutationCallback =
                UpdateSecurityCallback()
            // Update in remote
            Globals.syncClient.mutate(
                    UpdateUserProfileMutation.builder()
                            .input(user)
                            .build()
            ).enqueue(mutationCallback)
            optimisticWrite(user, OptimisticConstants.SECURITY)
        }

        /**
         * Sends Globals.preferences unchanged. Unlike the other profile updates, no
         * optimisticWrite follows.
         */
        fun updateUserPreferences() {
            val user = UpdateUserProfileInput
                    .builder()
                    .preferences(Globals.preferences)
                    .build()
            val mutationCallback =
                UpdateUserPreferencesCallback()
            // Update in remote
            Globals.syncClient.mutate(
                    UpdateUserProfileMutation.builder()
                            .input(user)
                            .build()
            ).enqueue(mutationCallback)
        }

        /**
         * Passes the device's current firmware version to the query. NETWORK_ONLY skips the cache,
         * so the answer always comes from the server.
         */
        fun getLatestFirmwareVersion() {
            val firmwareCallback = LatestFirmwareCallback()
            Globals
                    .syncClient
                    .query(GetLatestFirmwareQuery.builder().version(Globals.firmwareVersion).build())
                    .responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)
                    .enqueue(firmwareCallback)
        }

        /**
         * Private, and called only from getUserInfo after the profile query is enqueued.
         */
        private fun getBackendVersion() {
            val backendCallback =
                BackendVersionCallback()
            // Get backend db version
            Globals
                    .syncClient
                    .query(GetVersionQuery.builder().build())
                    .responseFetcher(AppSyncResponseFetchers.NETWORK_ONLY)
                    .enqueue(backendCallback)
        }

        /**
         * Reads the profile with CACHE_ONLY, which makes no network request. It hands the query,
         * the OptimisticConstants type and any new favorites to OptimisticWriteCallback, which
         * applies the change to the cached profile.
         */
        private fun optimisticWrite(
                updateUserProfileInput: UpdateUserProfileInput,
                optimisticType: Int) {

            // This is null unless the update set favorites, so only updateFavorites passes a real
            // list through.
            val optimisticFavorites = updateUserProfileInput.favorites()
            updateUserProfileInput.personalization()
            val query = GetUserProfileQuery.builder().build()

            val callback = OptimisticWriteCallback(optimisticType,
                    optimisticFavorites, query)

            Globals.syncClient.query (
                    query
            ).responseFetcher(AppSyncResponseFetchers.CACHE_ONLY).enqueue(
                    callback
            )
        }

        /**
         * Registers the push token with the backend, with the OS type fixed to "android". The
         * result goes to SnsTokenCallback.
         */
        fun tokenRegistrationSns(token: String) {
            val snsTokenDetail = SnsTokenDetail.builder().osType("android").token(token).build()
            val snsCallback =
                SnsTokenCallback()
            Globals.syncClient.mutate(
                    RegisterSnsTokenMutation.builder().input(snsTokenDetail)
                            .build()
            ).enqueue(snsCallback)
        }

        /**
         * Subscribes to badge events for subjectId. The events are delivered through
         * SubscribeBadgesCallback, which is given badgesInterface.
         */
        fun subscriptionToBadges(subjectId: String, badgesInterface: Any) {
            val subscription = SubscribeBadgesSubscription.builder().subject(subjectId)
            val gqlCallback =
                SubscribeBadgesCallback(badgesInterface)
            // Each call cancels the previous subscription before replacing subscriptionWatcher.
            // Reading it before the first call throws UninitializedPropertyAccessException.
            if (this::subscriptionWatcher.isInitialized) subscriptionWatcher.cancel()
            // Assigning before execute means subscriptionWatcher already refers to the new call
            // when events start to arrive.
            subscriptionWatcher = Globals.syncClient.subscribe(subscription.build())
            subscriptionWatcher.execute(gqlCallback)
        }


        /**
         * Uploads the whole list in one mutation, even when it is empty.
         */
        fun sendSensors(
                sensors: List<SensorDataInput>
        ) {
            val sensorDataCallback =
                SensorUploadCallback()
            // Only the number of records is logged, not their contents.
            val map = HashMap<String, Any?>()
            map["count"] = sensors.size
            logger.i("uploadingSensorData", null, map)
            Globals.syncClient.mutate(UploadSensorDataMutation.builder().input(sensors).build())
                    .enqueue(sensorDataCallback)
        }
    }
}
