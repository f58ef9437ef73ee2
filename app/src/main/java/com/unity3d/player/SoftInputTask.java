/*
 * Applies one soft-input update to the owning player: a reset or new text first, then a closed
 * notice when the state is 1.
 */
package com.unity3d.player;

final class SoftInputTask extends UnityPlayer.c {

    final UnityPlayer owner;
    final boolean reset;
    final String text;
    final int state;

    SoftInputTask(final UnityPlayer unityPlayer, final boolean flag, final String s,
                  final int i) {
        unityPlayer.super((byte) 0);
        owner = unityPlayer;
        reset = flag;
        text = s;
        state = i;
    }

    @Override
    public final void a() {
        // Reset wins over text, so text is ignored when both are set, and a null text is never
        // sent to native code.
        if (reset) {
            UnityPlayer.access$13200(owner);
        } else if (text != null) {
            owner.nativeSetInputString(text);
        }
        // A state of 1 reports the soft input as closed
        if (state == 1) {
            owner.nativeSoftInputClosed();
        }
    }
}
