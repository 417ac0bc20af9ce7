/*
 * Shows a swipeable preview of three images. On creation it starts a fullscreen RevMob ad and
 * shows the first image. Horizontal swipes then step currentIndex through previewImages, setting
 * the matching drawable as previewImageView's background while the ImageSwitcher moves in step.
 * Back opens Exit instead of leaving the screen normally.
 */
package com.evsatra.remedies.tips;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.Toast;

import com.revmob.RevMob;

import unnamed.AdHelper;

public class PreviewScreen extends Activity {
    ImageSwitcher imageSwitcher;
    private static int[] previewImages = {R.drawable.preview1, R.drawable.preview2,R.drawable.splash};
    /**
     * With three images, maxIndex is 2, and the bounds checks in onTouchEvent keep currentIndex
     * within 0..2, so every array access stays in range.
     */
    private int currentIndex = 0, maxIndex = previewImages.length - 1;
    ImageView previewImageView;
    float touchStartX;
    AdHelper adHelper=new AdHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.previews);
        adHelper.revMob = RevMob.start(this);
        adHelper.revMob.showFullscreen(this);
        imageSwitcher = findViewById(R.id.imageSwitcher);
        previewImageView = findViewById(R.id.imageView1);
        previewImageView.setBackgroundResource(previewImages[currentIndex]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent touchEvent) {
        // ACTION_DOWN records where the finger landed and ACTION_UP compares it with where it
        // lifted. Example: down at x=300 and up at x=100 is a leftward swipe that moves from index
        // 0 to 1. Up at x=300 or more counts as rightward, so a plain tap steps back or shows the
        // toast at index 0.
        switch (touchEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = touchEvent.getX();
                break;
            case MotionEvent.ACTION_UP: {
                float currentX = touchEvent.getX();
                if (touchStartX > currentX) {
                    if (currentIndex < maxIndex) {
                        imageSwitcher.showNext();
                        currentIndex++;
                        previewImageView.setBackgroundResource(previewImages[currentIndex]);
                    } else {
                        Toast.makeText(getApplicationContext(), "No More Images To Swipe", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    if (currentIndex > 0) {
                        imageSwitcher.showPrevious();
                        currentIndex--;
                        previewImageView.setBackgroundResource(previewImages[currentIndex]);
                    } else {
                        Toast.makeText(getApplicationContext(), "No More Images To Swipe", Toast.LENGTH_SHORT).show();
                    }
                }

            }
            break;
        }
        // Returns false for every event, so none is reported as handled.
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(getApplicationContext(), Exit.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            // Returning true consumes Back so the default finish never runs, and this activity
            // stays in the stack below Exit.
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

}
