/*
 * Plays a course video and is reached through the router path on the class. onCreate sends the
 * "type" extra as parentId to the res-ext list request, and the subscriber passes the result to
 * play, which either shows an empty label or starts the first entry. onPause and onDestroy pause
 * and release the VideoView, and its MediaController supplies the on-screen controls.
 */
package com.jalvivan.module_home.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvivan.libbasecoreui.widget.MyActionBar;
import com.jalvivan.lib_net.observer.ProgressObserver;
import com.jalvivan.module_home.R;
import com.wellemex.libdatarepository.bean.ResExtBean;
import com.wellemex.libdatarepository.manager.RepositoryManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Course videos: the "type" extra is the course id; its child nodes (res-ext by parentId) are the
 * videos, the first one plays (content = video address).
 */
@Route(path = "/playvideo/route/ACTIVITY_VIDEO")
public class CourseVideoActivity extends AppCompatActivity {

    private VideoView videoView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_video);
        videoView = findViewById(R.id.videoView);
        videoView.setMediaController(new MediaController(this));
        // The request body nests the filter: {"param": {"parentId": <type extra>}}.
        Map<String, Object> param = new HashMap<>();
        param.put("parentId", getIntent().getStringExtra("type"));
        Map<String, Object> map = new HashMap<>();
        map.put("param", param);
        RepositoryManager.getInstance().getUserRepository().getResExtList(this, map)
                .subscribe(new ProgressObserver<List<ResExtBean>>(this, true) {
                    @Override
                    public void _onNext(List<ResExtBean> list) {
                        play(list);
                    }
                });
    }

    private void play(List<ResExtBean> list) {
        // A null or empty list shows tvEmpty and leaves the player idle.
        if (list == null || list.isEmpty()) {
            findViewById(R.id.tvEmpty).setVisibility(View.VISIBLE);
            return;
        }
        // Only the first entry is played; its name fills both the action bar and the title text.
        ResExtBean video = list.get(0);
        ((MyActionBar) findViewById(R.id.myActionBar)).setTitle(video.name);
        ((TextView) findViewById(R.id.tvVideoTitle)).setText(video.name);
        // content must hold a URI the VideoView can open, such as a stream address.
        videoView.setVideoURI(Uri.parse(video.content));
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        // Stops playback and releases the player before the activity is torn down.
        videoView.stopPlayback();
        super.onDestroy();
    }
}
