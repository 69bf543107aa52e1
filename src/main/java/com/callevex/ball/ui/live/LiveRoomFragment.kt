/*
 * Joins a ZEGO Express room when the view is created. As host, once login succeeds, it starts a
 * local preview and publishes a stream. An engine event handler is registered before login; it
 * plays or stops remote streams in hostView and shows toasts for login, reconnect, kick-out,
 * publish and play problems. The same hostView serves both the preview and remote playback.
 * Tearing down the view removes the handler, then logs out, then drops the binding, so binding is
 * only usable between onCreateView and onDestroyView.
 */
package com.callevex.ball.ui.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.callevex.ball.databinding.FragmentLiveRoomBinding

import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoPublisherState
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoStreamResourceMode
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoPlayerConfig
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoUser

import java.util.ArrayList

import org.json.JSONObject

class LiveRoomFragment : Fragment() {


    /**
     * Fixed at true, so every successful login leads to preview and publishing.
     */
    private val isHost: Boolean = true
    private var _binding: FragmentLiveRoomBinding? = null
    /**
     * Throws a NullPointerException if read after onDestroyView has cleared _binding, which is why
     * the login callback checks _binding first.
     */
    private val binding get() = _binding!!

    /**
     * Asks the room to notify user status changes; the result arrives later in the callback, which
     * may run after the view is gone.
     */
    fun loginRoom(roomID: String, userID: String, userName: String) {
        val user = ZegoUser(userID, userName)
        val config = ZegoRoomConfig()
        config.isUserStatusNotify = true
        ZegoExpressEngine.getEngine().loginRoom(
            roomID, user, config
        ) { errorCode, extendedData ->
            // errorCode 0 means the login succeeded, any other value is a failure
            if (_binding == null) {
                // The view is gone, so there is nothing left to show or preview into.
            } else if (errorCode == 0) {
                Toast.makeText(requireContext(), "Login successful.", Toast.LENGTH_LONG).show()
                // Preview is drawn into hostView before the stream is published under the ID built
                // by startPublish.
                if (isHost) {
                    startPreview()
                    startPublish(roomID, userID)
                }
            } else {
                // A failure only shows the code; nothing is retried and the host does not publish.
                Toast.makeText(requireContext(), "Login failed. error = $errorCode", Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    /**
     * Called from onDestroyView after the event handler has been cleared.
     */
    fun logoutRoom() {
        ZegoExpressEngine.getEngine().logoutRoom()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentLiveRoomBinding.inflate(inflater, container, false)
        val view = binding.root
        // The handler is installed before login so that room and stream events caused by the login
        // are caught.
        startListenEvent()
        // Fixed strings are used for room, user ID and name, so each instance joins the same room
        // as the same user.
        loginRoom("userID","userID","userName")
        binding.leaveButton.setOnClickListener {
            // Leaving relies on normal back handling; when the view is then destroyed,
            // onDestroyView logs out.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the handler first keeps its callbacks, which call requireContext and binding,
        // from running for events raised by the logout that follows.
        stopListenEvent()
        logoutRoom()
        _binding = null
    }

    fun startListenEvent() {
        // Each callback calls super and then switches on the reported state; only the branches
        // with a toast or a play call do anything.
        ZegoExpressEngine.getEngine().setEventHandler(object : IZegoEventHandler() {
            override fun onRoomUserUpdate(
                roomID: String?,
                updateType: ZegoUpdateType?,
                userList: ArrayList<ZegoUser>
            ) {
                super.onRoomUserUpdate(roomID, updateType, userList)
                // All branches are empty, so users joining or leaving have no effect here.
                when (updateType) {
                    ZegoUpdateType.ADD -> {
                    }

                    ZegoUpdateType.DELETE -> {
                    }

                    else -> {

                    }
                }
            }

            override fun onRoomStreamUpdate(
                roomID: String?,
                updateType: ZegoUpdateType?,
                streamList: ArrayList<ZegoStream>,
                extendedData: JSONObject?
            ) {
                super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData)
                // Only the first stream of each update is used: ADD plays it, and DELETE or a null
                // type stops it; for example, a DELETE listing streams A and B stops only A.
                when (updateType) {
                    ZegoUpdateType.ADD -> {

                        startPlayStream(streamList[0].streamID)
                    }

                    else -> {

                        stopPlayStream(streamList[0].streamID)
                    }
                }
            }

            override fun onRoomStateChanged(
                roomID: String?,
                reason: ZegoRoomStateChangedReason?,
                errorCode: Int,
                extendedData: JSONObject?
            ) {
                super.onRoomStateChanged(roomID, reason, errorCode, extendedData)
                // Only LOGIN_FAILED, RECONNECT_FAILED and KICK_OUT show a toast; progress and
                // logout states are ignored.
                when (reason) {
                    ZegoRoomStateChangedReason.LOGINING, ZegoRoomStateChangedReason.LOGINED -> {
                    }

                    ZegoRoomStateChangedReason.LOGIN_FAILED -> {
                        //登陆失败
                        Toast.makeText(
                            requireContext(),
                            "ZegoRoomStateChangedReason.LOGIN_FAILED",
                            Toast.LENGTH_LONG
                        ).show()
                    }


                    ZegoRoomStateChangedReason.RECONNECTING, ZegoRoomStateChangedReason.RECONNECTED -> {
                    }

                    ZegoRoomStateChangedReason.RECONNECT_FAILED -> {
                        //重连失败
                        Toast.makeText(
                            requireContext(),
                            "ZegoRoomStateChangedReason.RECONNECT_FAILED",
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    ZegoRoomStateChangedReason.KICK_OUT -> {
                        Toast.makeText(
                            requireContext(),
                            "ZegoRoomStateChangedReason.KICK_OUT",
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    ZegoRoomStateChangedReason.LOGOUT -> {
                    }

                    ZegoRoomStateChangedReason.LOGOUT_FAILED -> {
                    }

                    else -> {

                    }
                }
            }

            override fun onPublisherStateUpdate(
                streamID: String?,
                state: ZegoPublisherState?,
                errorCode: Int,
                extendedData: JSONObject?
            ) {
                super.onPublisherStateUpdate(streamID, state, errorCode, extendedData)
                // Only NO_PUBLISH is shown to the user; the requesting and publishing states are
                // silent.
                when (state) {
                    ZegoPublisherState.NO_PUBLISH -> {
                        //未推流
                        Toast.makeText(
                            requireContext(),
                            "ZegoPublisherState.NO_PUBLISH",
                            Toast.LENGTH_LONG
                        ).show()

                    }

                    ZegoPublisherState.PUBLISH_REQUESTING -> {
                    }

                    ZegoPublisherState.PUBLISHING -> {

                    }

                    else -> {

                    }
                }
            }

            override fun onPlayerStateUpdate(
                streamID: String?,
                state: ZegoPlayerState?,
                errorCode: Int,
                extendedData: JSONObject?
            ) {
                super.onPlayerStateUpdate(streamID, state, errorCode, extendedData)
                // This error toast is separate from the state switch below, so a failure reported
                // with NO_PLAY produces two toasts, one with the code and one with the state name.
                if (errorCode != 0) {
                    Toast.makeText(
                        requireContext(),
                        "onPlayerStateUpdate, state:$state" + "errorCode:" + errorCode,
                        Toast.LENGTH_LONG
                    ).show()
                }
                when (state) {
                    ZegoPlayerState.NO_PLAY -> {
                        //停止播放
                        Toast.makeText(
                            requireContext(),
                            "ZegoPlayerState.NO_PLAY",
                            Toast.LENGTH_LONG
                        ).show()
                    }


                    ZegoPlayerState.PLAY_REQUESTING -> {

                    }

                    ZegoPlayerState.PLAYING -> {

                    }

                    else -> {

                    }
                }
            }


        })

    }

    /**
     * Passing null detaches the handler, so no further engine events reach this fragment.
     */
    fun stopListenEvent() {
        ZegoExpressEngine.getEngine().setEventHandler(null)
    }

    fun startPublish(roomID: String, userID: String) {
        // For example, roomID "userID" and userID "userID" give "userID_userID_call", which is the
        // ID produced by the fixed login in onCreateView.
        val streamID = "${roomID}_${userID}_call"
        ZegoExpressEngine.getEngine().startPublishingStream(streamID)
    }

    fun stopPublish() {
        ZegoExpressEngine.getEngine().stopPublishingStream()
    }

    fun startPreview() {
        // Reads binding, so this must run while the view exists; the login callback checks
        // _binding before calling it.
        val previewCanvas = ZegoCanvas(binding.hostView)
        ZegoExpressEngine.getEngine().startPreview(previewCanvas)
    }

    fun stopPreview() {
        ZegoExpressEngine.getEngine().stopPreview()
    }


    fun startPlayStream(streamID: String?) {
        // Made visible here because stopPlayStream hides it; it is the same view the host preview
        // uses.
        binding.hostView.visibility = View.VISIBLE
        val canvas = ZegoCanvas(binding.hostView)

        val config = ZegoPlayerConfig()
        config.resourceMode = ZegoStreamResourceMode.DEFAULT
        ZegoExpressEngine.getEngine().startPlayingStream(streamID, canvas, config)
    }

    fun stopPlayStream(streamID: String?) {
        ZegoExpressEngine.getEngine().stopPlayingStream(streamID)
        // Hidden after playback stops; the next ADD update shows it again through startPlayStream.
        binding.hostView.visibility = View.GONE
    }
}
