/*
 * Wraps contact and blacklist operations of the Hyphenate SDK's EMContactManager as Kotlin suspend
 * functions. Each function logs one line through EMManager, starts the matching async SDK call and
 * suspends until the SDK answers. Success resumes the caller with Unit or the fetched list. An
 * error resumes it with a HyphenateException built from the SDK's code and message. The functions
 * share no state and need no call order, and since suspendCoroutine is not cancellable, cancelling
 * the caller does not end the wait for the SDK's answer.
 */
package com.callevex.ball.common.util.im

import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMContact
import com.hyphenate.chat.EMContactManager
import com.hyphenate.exceptions.HyphenateException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

suspend fun EMContactManager.acceptFriend(username: String): Unit = suspendCoroutine { co ->
    EMManager.getInstance().log("EMContactManager acceptFriend")
    asyncAcceptInvitation(username, object : EMCallBack {
        override fun onSuccess() {
            // A continuation resumes only once, so the SDK must invoke exactly one of these two
            // callbacks; a second resume throws IllegalStateException.
            co.resume(Unit)
        }

        override fun onError(code: Int, error: String?) {
            // The numeric code is kept in the exception so callers can branch on it; the possibly
            // null error text is passed along as is.
            co.resumeWithException(HyphenateException(code, error))
        }
    })
}

suspend fun EMContactManager.addFriend(username: String): Unit = suspendCoroutine { co ->
    EMManager.getInstance().log("EMContactManager addContact")
    // The empty string fills the SDK's second parameter, and only the username varies per call.
    asyncAddContact(username, "", object : EMCallBack {
        override fun onSuccess() {
            co.resume(Unit)
        }

        override fun onError(code: Int, error: String?) {
            co.resumeWithException(HyphenateException(code, error))
        }
    })
}

suspend fun EMContactManager.addToBlackList(username: String): Unit = suspendCoroutine { co ->
    EMManager.getInstance().log("EMContactManager addContact")
    // The boolean argument is fixed, so every call from here sends the same flag to the SDK.
    asyncAddUserToBlackList(username, true, object : EMCallBack {
        override fun onSuccess() {
            co.resume(Unit)
        }

        override fun onError(code: Int, error: String?) {
            co.resumeWithException(HyphenateException(code, error))
        }
    })
}

suspend fun EMContactManager.deleteFriend(username: String): Unit = suspendCoroutine { co ->
    EMManager.getInstance().log("EMContactManager deleteFriend")
    asyncDeleteContact(username, object : EMCallBack {
        override fun onSuccess() {
            co.resume(Unit)
        }

        override fun onError(code: Int, error: String?) {
            co.resumeWithException(HyphenateException(code, error))
        }
    })
}

suspend fun EMContactManager.fetchContactsFromLocal(): List<EMContact> = suspendCoroutine { co ->
    EMManager.getInstance().log("EMContactManager fetchContactsFromLocal")
    // EMValueCallbackImpl takes a success lambda and an error lambda; the value handed to the
    // first becomes this function's return value.
    asyncFetchAllContactsFromLocal(EMValueCallbackImpl({
        co.resume(it)
    }, { code, error ->
        co.resumeWithException(HyphenateException(code, error))
    }))
}

suspend fun EMContactManager.fetchContactsFromServer(): List<EMContact> = suspendCoroutine { co ->
    EMManager.getInstance().log("EMContactManager fetchContactsFromServer")
    // Same pattern as the local fetch, but the list comes from the SDK's server-side query.
    asyncFetchAllContactsFromServer(EMValueCallbackImpl({
        co.resume(it)
    }, { code, error ->
        co.resumeWithException(HyphenateException(code, error))
    }))
}

suspend fun EMContactManager.getServerBlackList(): List<String> = suspendCoroutine { co ->
    EMManager.getInstance().log("EMContactManager getServerBlackList")
    // The result is a list of usernames as plain strings, not EMContact objects.
    asyncGetBlackListFromServer(EMValueCallbackImpl({
        co.resume(it)
    }, { code, error ->
        co.resumeWithException(HyphenateException(code, error))
    }))
}

suspend fun EMContactManager.refuseFriend(username: String): Unit = suspendCoroutine { co ->
    EMManager.getInstance().log("EMContactManager refuseFriend")
    // Mirrors acceptFriend, but calls the SDK's decline method.
    asyncDeclineInvitation(username, object : EMCallBack {
        override fun onSuccess() {
            co.resume(Unit)
        }

        override fun onError(code: Int, error: String?) {
            co.resumeWithException(HyphenateException(code, error))
        }
    })
}

suspend fun EMContactManager.removeFromBlackList(username: String): Unit = suspendCoroutine { co ->
    EMManager.getInstance().log("EMContactManager removeFromBlackList")
    asyncRemoveUserFromBlackList(username, object : EMCallBack {
        override fun onSuccess() {
            co.resume(Unit)
        }

        override fun onError(code: Int, error: String?) {
            co.resumeWithException(HyphenateException(code, error))
        }
    })
}

suspend fun EMContactManager.setContactRemark(
    username: String,
    remark: String?,
): Unit = suspendCoroutine { co ->
    EMManager.getInstance().log("EMContactManager setContactRemark")
    // A null remark is forwarded unchanged to the SDK.
    asyncSetContactRemark(username, remark, object : EMCallBack {
        override fun onSuccess() {
            co.resume(Unit)
        }

        override fun onError(code: Int, error: String?) {
            co.resumeWithException(HyphenateException(code, error))
        }
    })
}
