/*
 * Media player callback that, once preparation finishes, rewinds and starts playback.
 */
package solrato.roulette.trainerdemo;

import android.media.MediaPlayer;

final class RestartOnPreparedListener implements MediaPlayer.OnPreparedListener {
    final MusicToggleListener owner;

    RestartOnPreparedListener(MusicToggleListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        // Seeking to zero first makes each prepared track play from its beginning.
        player.seekTo(0);
        player.start();
    }
}
