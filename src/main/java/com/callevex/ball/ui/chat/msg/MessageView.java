/*
 * View contract. bind takes a non-null chat message, recycle takes no input, and two setters
 * install handlers that receive the message together with its BaseMessageView.
 */
package com.callevex.ball.ui.chat.msg;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface MessageView {

    void bind(@NonNull EMMessage message) ;
    void recycle() ;
    void setOnMessageClickListener(@NonNull Function2<? super EMMessage, ? super BaseMessageView, Unit> onMessageClick) ;
    /**
     * A long-click handler must return a Boolean, while a click handler returns Unit.
     */
    void setOnMessageLongClickListener(@NonNull Function2<? super EMMessage, ? super BaseMessageView, Boolean> onMessageLongClick) ;
}
