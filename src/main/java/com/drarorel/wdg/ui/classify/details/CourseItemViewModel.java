/*
 * Backs one lesson item. The constructor stores the item and the purchase and playability flags,
 * and picks viewType for the layout. enterCommand stops unpurchased users with a toast; otherwise
 * it starts playback by item.type: 2 enters a live room through LiveSDKWithUI, 1 opens
 * VideoPlayActivity and 3 enters a playback room through PBRoomUI. Each launch uses the activity
 * that AppManagerHolder reports as current.
 */
package com.drarorel.wdg.ui.classify.details;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.baijiayun.live.ui.LiveSDKWithUI;
import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.videoplayer.ui.activity.VideoPlayActivity;
import com.baijiayun.videoplayer.ui.playback.PBRoomUI;
import com.drarorel.wdg.base.App;
import com.drarorel.wdg.base.command.Action;
import com.drarorel.wdg.base.command.RelayCommand;
import com.drarorel.wdg.base.ui.AppManagerHolder;
import com.drarorel.wdg.base.ui.BaseViewModel;
import com.drarorel.wdg.base.ui.UserSessionManager;
import com.drarorel.wdg.base.ui.ViewModelHolder;
import com.drarorel.wdg.base.utils.ToastUtils;
import com.drarorel.wdg.ui.home.bean.CourseItemBean;
import com.google.gson.Gson;

public class CourseItemViewModel extends ViewModelHolder<BaseViewModel> {

    /**
     * Layout selector, set once in the constructor: item.type, or 4 for a live item whose
     * playStatus is 0.
     */
    public ObservableInt viewType = new ObservableInt(0);

    public ObservableField<String> subtitle = new ObservableField<>("");
    //是否已购买
    public ObservableBoolean purchased = new ObservableBoolean(false);
    public ObservableBoolean playable = new ObservableBoolean(false);
    public CourseItemBean item;

    public RelayCommand enterCommand = new RelayCommand(new Action() {
        @Override
        public void call() {
            // The purchase check comes first, so an unpurchased user sees this toast for every
            // type, including types that none of the branches below handle.
            if (!purchased.get()) {
                ToastUtils.shortToast(App.getInstance(), "请先加入课程");
                return;
            }

            //直播
            if (item != null && item.type == 2) {
                // Sets the SDK-wide deploy type again before every live entry.
                LiveSDK.deployType = LPConstants.LPDeployType.Product;
                if (!TextUtils.isEmpty(UserSessionManager.getInstance().getRealName())) {
                    UserSessionManager.getInstance().getRealName();
                }
                Log.e("test","roomId:"+item.roomID+"userNumber:"+item.userNumber );
                // The live user is built from the session's name and avatar plus the item's
                // userNumber, and enters as a student.
                LiveSDKWithUI.LiveRoomUserModel liveRoomUserModel = new LiveSDKWithUI.LiveRoomUserModel(UserSessionManager.getInstance().getName(),UserSessionManager.getInstance().getAvatarUrl(),
                        item.userNumber, LPConstants.LPUserType.Student, 0);
                Gson gson = new Gson();
                String json = gson.toJson(liveRoomUserModel);
                Log.e("test",json);

                // An SDK error during entry is shown as a toast with the SDK's message, and
                // nothing else is changed.
                LiveSDKWithUI.enterRoom(AppManagerHolder.getAppManager().currentActivity(),
                        item.roomID, item.apiSign,liveRoomUserModel,  new LiveSDKWithUI.LPActionListener() {
                            @Override
                            public void onError(String message) {
                                Toast.makeText(App.getInstance(),message,Toast.LENGTH_SHORT).show();
                            }
                        });
            } else if (item != null && item.type == 1) {//普通视频
                // Long.parseLong throws on a null or non-numeric videoId. The catch then prints it
                // and ends the tap without opening the player.
                try {
                    Intent ev = new Intent(AppManagerHolder.getAppManager().currentActivity(), VideoPlayActivity.class);
                    ev.putExtra("videoId", Long.parseLong(item.videoId));
                    ev.putExtra("token", item.videoToken);
                    ev.putExtra("isOffline", false);
                    AppManagerHolder.getAppManager().currentActivity().startActivity(ev);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (item != null && item.type == 3) {//直播回放

                // Playback needs a token; a null or empty one means the recording is not ready, so
                // a toast asks the user to wait instead.
                if (!TextUtils.isEmpty(item.playBackToken)&&item.playBackToken.length()!=0){

                    PBRoomUI.enterPBRoom(

                            AppManagerHolder.getAppManager().currentActivity(),
                            item.playBackClassId,
                            item.playBackToken,
                            "0",
                            null

                    );
                }else {
                    Toast.makeText(App.getInstance(),"直播回放生成中，请稍后",Toast.LENGTH_SHORT).show();
                }


            }
        }

    });

    public CourseItemViewModel(@NonNull BaseViewModel model, CourseItemBean it, boolean isPurchased, boolean isPlayable) {
        super(model);
        item = it;
        purchased.set(isPurchased);
        playable.set(isPlayable);
        // Example: type 2 with playStatus 0 gives viewType 4, type 2 with playStatus 1 gives 2,
        // and type 3 gives 3. A null item throws here.
        if (item.type == 2 && item.playStatus == 0) {
            viewType.set(4);//待播放
        } else {
            viewType.set(item.type);
        }
        // Registered from every item: on a room-entry conflict the SDK calls back, and the owning
        // view model is finished.
        LiveSDKWithUI.setEnterRoomConflictListener(new LiveSDKWithUI.RoomEnterConflictListener() {
            @Override
            public void onConflict(Context context, LPConstants.LPEndType lpEndType, LiveSDKWithUI.LPRoomExitCallback lpRoomExitCallback) {
                model.finish();
            }
        });
    }
}
