package com.norrivik.higher.graphtheory;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.norrivik.higher.graphtheory.Fragments.ChapterSelectionFragment;
import com.norrivik.higher.graphtheory.Fragments.SubjectSelectionFragment;
import com.norrivik.higher.graphtheory.Utils.Constants;

/**
 * The app's start: hosts the subject screen and, after a subject is tapped, its chapter screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Constants.mainActivity = this;
        // After a rotation or restore, Android brings back the screen that was shown.
        if (savedInstanceState == null) {
            showFragment(new SubjectSelectionFragment());
        }
    }

    public void ChapterFragment(int pos) {
        ChapterSelectionFragment fragment = new ChapterSelectionFragment();
        fragment.setClickPos(pos);
        showFragment(fragment);
    }

    @Override
    public void onBackPressed() {
        if (Constants.SCREEN_CODE == 2) {
            showFragment(new SubjectSelectionFragment());
        } else {
            super.onBackPressed();
        }
    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
