package solrato.roulette.trainerdemo;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.Button;

final class MusicToggleListener implements View.OnClickListener
{
    final MainActivity activity;
    private final Button button;

    MusicToggleListener(MainActivity activity, Button button)
    {
        this.activity = activity;
        this.button = button;
    }

    public final void onClick(View view)
    {
        // musicOn tracks whether music is playing. A released player cannot be reused, so turning
        // music on always creates a new one.
        if (activity.musicOn)
        {
            button.setText(R.string.musicoff);
            activity.musicOn = false;
            activity.music.stop();
            activity.music.release();
            // A garbage collection is requested once the player is released.
            System.gc();
        }
        else
        {
            button.setText(R.string.musicon);
            activity.musicOn = true;
            activity.music = MediaPlayer.create(activity, R.raw.music);
            activity.music.setLooping(true);
            activity.music.setVolume(1.0f, 1.0f);
            activity.music.setOnPreparedListener(new RestartOnPreparedListener(this));
            // Any exception from prepareAsync is ignored, and the button and musicOn flag stay set
            // to on.
            try
            {
                activity.music.prepareAsync();
            }
            catch (Exception ignored)
            {
            }
        }
    }
}
