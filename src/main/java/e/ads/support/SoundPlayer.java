/*
 * Singleton that plays the asset "sound/sound.mp3" on a loop through a MediaPlayer. play() opens
 * the asset descriptor, prepares a new player and starts it. stop() stops the current player and
 * catches and prints any exception, such as the one raised when play() has never run and player is
 * null.
 */
package e.ads.support;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

public class SoundPlayer {

    public static SoundPlayer instance;

    public Context context;

    public MediaPlayer player;

    //** Constructor

    public SoundPlayer(Context context) {
        this.context = context;
    }

    //** Public functions

    public void stop() {
        try {
            player.stop();
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    public void play() {

        AssetFileDescriptor afd = null;

        try {
            afd = context.getResources().getAssets().openFd("sound/sound.mp3");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Each play() makes a new MediaPlayer and releases the one before, so stop() reaches the
        // only player left.
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();

        try {

            // The offset and length pick out this asset's bytes inside the descriptor's file, and
            // the descriptor is closed once it has been handed over.
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();

        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            player.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }

        player.setLooping(true);
        player.start();
    }

    //** Public static functions

    public static SoundPlayer getInstance(Context context) {

        // The first caller's context is kept for all later calls.
        if (instance == null) {
            instance = new SoundPlayer(context);
        }

        return instance;
    }
}
