// Stand-in for the Hyphenate IM SDK (com.hyphenate): in-memory, no server.
package com.hyphenate.chat;

/**
 * This stub has no members, while the SDK class carries the changed reactions.
 */
public class EMMessageReactionChange {
}
