// Stand-in for com.hjq.toast.ToastParams (getActivity/Toaster, not served here): what one toast shows.
package com.hjq.toast;

import com.hjq.toast.config.IToastStyle;

public class ToastParams {

    /** The text. */
    public CharSequence text;

    /** Toast.LENGTH_SHORT / LENGTH_LONG; -1 picks by the text's length. */
    public int duration = -1;

    /** The look; null gives Android's plain toast. */
    public IToastStyle<?> style;
}
