/*
 * Shows three preview images and moves between them with horizontal swipes detected in
 * onTouchEvent. currentIndex tracks the shown image and stays within 0 to lastIndex. On each step,
 * the image switcher is moved in the same direction and the image view's background is replaced
 * from previewImages. Back returns to About.
 */
package com.evsatra.remedies.tips;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.Toast;

public class Preview extends Activity {
    private static int[] previewImages = {R.drawable.preview1,
            R.drawable.preview2, R.drawable.preview3};
    ImageSwitcher imageSwitcher;
    float touchStartX;
    ImageView imageView;
    private int currentIndex = 0;
    /**
     * Index of the last preview image, which is 2 for three entries. It is computed once when the
     * activity object is built.
     */
    private int lastIndex = previewImages.length - 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        imageSwitcher = findViewById(R.id.imageSwitcher);
        imageView = findViewById(R.id.imageView1);
        imageView.setBackgroundResource(previewImages[currentIndex]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The x position is stored on ACTION_DOWN and compared on ACTION_UP; other actions, such
        // as moves, are ignored.
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = e.getX();
                break;
            case MotionEvent.ACTION_UP:
                float touchEndX = e.getX();
                // Ending left of the start moves forward: going from x 300 to x 100 moves from
                // image 0 to 1. An equal x counts as a backward swipe, so a plain tap on image 0
                // shows the toast.
                if (touchStartX > touchEndX) {
                    // At the last image the index is left unchanged and a toast is shown instead.
                    if (currentIndex < lastIndex) {

                        // Change to the next image.
                        imageSwitcher.showNext();

                        currentIndex++;
                        imageView.setBackgroundResource(previewImages[currentIndex]);

                    } else {
                        Toast.makeText(getApplicationContext(),
                                "No More Images To Swipe", Toast.LENGTH_SHORT)
                                .show();
                    }
                } else {
                    if (currentIndex > 0) {

                        // Change to the previous image.
                        imageSwitcher.showPrevious();

                        currentIndex--;
                        imageView.setBackgroundResource(previewImages[currentIndex]);
                    } else {
                        Toast.makeText(getApplicationContext(),
                                "No More Images To Swipe", Toast.LENGTH_SHORT)
                                .show();
                    }

                }
                break;
        }
        // Returning false reports every event as not consumed.
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Opens About with CLEAR_TOP and SINGLE_TOP after the default back handling.
        startActivity(new Intent(getApplicationContext(), About.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));


    }
}
