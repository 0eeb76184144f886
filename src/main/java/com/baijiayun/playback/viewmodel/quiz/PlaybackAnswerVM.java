/*
 * Turns room-server events into observable streams for the playback answer sheet, quiz and
 * question panels. The constructor calls start, which builds new subjects and subscribes to the
 * room server's websocket responses. Each response is moved onto the Android main thread, and most
 * are checked against the room listener's playback switches before being re-emitted. Question
 * pull, publish and send events all edit the shared questionQueue, which is kept sorted by numeric
 * id and pushed as the same list instance through a BehaviorSubject. A mock clear-cache event
 * empties the queue, and destroy disposes the subscriptions.
 */
package com.baijiayun.playback.viewmodel.quiz;

import com.baijiayun.playback.bean.models.LPAnswerEndModel;
import com.baijiayun.playback.bean.models.LPAnswerModel;
import com.baijiayun.playback.bean.models.LPJsonModel;
import com.baijiayun.playback.bean.models.LPQuestionPubModel;
import com.baijiayun.playback.bean.models.LPQuestionPullListItem;
import com.baijiayun.playback.bean.models.LPQuestionPullResItem;
import com.baijiayun.playback.bean.models.LPQuestionPullResModel;
import com.baijiayun.playback.bean.models.LPQuestionSendModel;
import com.baijiayun.playback.bean.models.roomresponse.LPMockClearCacheModel;
import com.baijiayun.playback.context.LPSDKContext;
import com.baijiayun.playback.mockserver.LPWSServer;
import com.baijiayun.playback.util.LPObservable;
import com.baijiayun.playback.util.LPRxUtils;
import com.baijiayun.playback.util.LPWSResponseEmitter;
import com.baijiayun.playback.viewmodel.ToolBoxVM;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//回放问答答题器vm
public class PlaybackAnswerVM extends BaseRoomVM implements ToolBoxVM {
    /**
     * Holds the subscriptions made in start so that destroy can dispose them together.
     */
    private CompositeDisposable disposables;

    private PublishSubject<LPAnswerEndModel> answerEndSubject;
    private PublishSubject<LPAnswerModel> answerStartSubject;
    private PublishSubject<LPJsonModel> quizEndSubject;
    private PublishSubject<LPJsonModel> quizStartSubject;
    /**
     * Uses a BehaviorSubject rather than a PublishSubject so that a subscriber attaching late
     * immediately receives the last queue emitted.
     */
    private BehaviorSubject<List<LPQuestionPullResItem>> questionQueueSubject;

    /**
     * Shared mutable queue edited by the pull, publish, send and clear handlers; each of their
     * streams is observed on the main thread.
     */
    private List<LPQuestionPullResItem> questionQueue;

    public PlaybackAnswerVM(LPSDKContext context) {
        super(context);

        // The queue must exist before start subscribes, because the handlers add to it as soon as
        // events arrive.
        questionQueue = new ArrayList<>();

        start();
    }

    private void emitAnswerStart(LPAnswerModel model) throws Exception {
        answerStartSubject.onNext(model);
    }

    /**
     * The model is ignored; the event passes only while the room listener enables playback quiz
     * and answer.
     */
    private boolean isAnswerStartEnabled(LPAnswerModel model) throws Exception {
        return getLPSDKContext().getRoomListener().enablePlaybackQuizAndAnswer();
    }

    private void emitQuizEnd(LPJsonModel model) throws Exception {
        quizEndSubject.onNext(model);
    }

    private void emitQuizStart(LPJsonModel model) throws Exception {
        quizStartSubject.onNext(model);
    }

    private boolean isQuizEnabled(LPJsonModel model) throws Exception {
        return getLPSDKContext().getRoomListener().enablePlaybackQuizAndAnswer();
    }


    @Override
    public void destroy() {
        // Completes the answer-start stream so its observers get onComplete, then disposes the
        // upstream subscriptions so no further server events reach the subjects.
        answerStartSubject.onComplete();
        LPRxUtils.dispose(disposables);
    }


    @Override
    public Observable<LPAnswerEndModel> getObservableOfAnswerEnd() {
        return answerEndSubject;
    }

    @Override
    public Observable<LPAnswerModel> getObservableOfAnswerStart() {
        return answerStartSubject;
    }

    @Override
    public Observable<List<LPQuestionPullResItem>> getObservableOfQuestionQueue() {
        return questionQueueSubject;
    }

    @Override
    public Observable<LPJsonModel> getObservableOfQuizEnd() {
        return quizEndSubject;
    }

    @Override
    public Observable<LPJsonModel> getObservableOfQuizStart() {
        return quizStartSubject;
    }

    @Override
    public void start() {
        disposables = new CompositeDisposable();

        answerStartSubject = PublishSubject.create();
        answerEndSubject = PublishSubject.create();

        quizStartSubject = PublishSubject.create();
        quizEndSubject = PublishSubject.create();

        questionQueueSubject = BehaviorSubject.create();

        // Each emitter listens on the websocket room server for one named message type and parses
        // it into the given model class; the room server is cast to LPWSServer for this.
        Observable<LPAnswerModel> startResponse =
                LPObservable.create(new LPWSResponseEmitter<>((LPWSServer) getLPSDKContext().getRoomServer(), LPAnswerModel.class, "answer_start"));
        Observable<LPAnswerEndModel> endResponse =
                LPObservable.create(new LPWSResponseEmitter<>((LPWSServer) getLPSDKContext().getRoomServer(), LPAnswerEndModel.class, "answer_end"));
        Observable<LPJsonModel> quizStartResponse =
                LPObservable.create(new LPWSResponseEmitter<>((LPWSServer) getLPSDKContext().getRoomServer(), LPJsonModel.class, "quiz_start"));
        Observable<LPJsonModel> quizEndResponse =
                LPObservable.create(new LPWSResponseEmitter<>((LPWSServer) getLPSDKContext().getRoomServer(), LPJsonModel.class, "quiz_end"));

        // Switching to the main thread before the filter means the listener is queried, and the
        // subjects emit, on the main thread.
        disposables.add(startResponse
                .observeOn(AndroidSchedulers.mainThread())
                .filter(this::isAnswerStartEnabled)
                .subscribe(this::emitAnswerStart));

        disposables.add(endResponse
                .observeOn(AndroidSchedulers.mainThread())
                .filter(this::isAnswerEndEnabled)
                .subscribe(this::emitAnswerEnd));

        disposables.add(quizStartResponse
                .observeOn(AndroidSchedulers.mainThread())
                .filter(this::isQuizEnabled)
                .subscribe(this::emitQuizStart));

        disposables.add(quizEndResponse
                .observeOn(AndroidSchedulers.mainThread())
                .filter(this::isQuizEnabled)
                .subscribe(this::emitQuizEnd));

        // LATEST keeps only the newest pending clear event if the main thread falls behind, which
        // is enough because clearing twice has the same effect as clearing once.
        disposables.add(getLPSDKContext().getGlobalVM().getObservableOfMockClearCache()
                .toFlowable(BackpressureStrategy.LATEST)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::clearQuestionQueue)
        );


        // Pulled question lists pass only while the listener enables playback question answer.
        Observable<LPQuestionPullResModel> pullResponse = getLPSDKContext().getRoomServer().getObservableOfQuestionPullRes();
        disposables.add(
                pullResponse.observeOn(AndroidSchedulers.mainThread())
                        .filter(this::isQuestionPullEnabled)
                        .subscribe(this::handleQuestionPullResponse)
        );

        // Published question updates are not checked against the listener.
        disposables.add(
                getLPSDKContext().getRoomServer().getObservableOfQuestionPub()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleQuestionPub)
        );

        // Send responses go through the same odd-status test that decides queue membership
        // elsewhere.
        disposables.add(
                getLPSDKContext().getRoomServer().getObservableOfQuestionSendRes()
                .observeOn(AndroidSchedulers.mainThread())
                .filter(PlaybackAnswerVM::isQuestionSendActive)
                .subscribe(this::handleQuestionSend)
        );

    }

    /************************ 答题 *************************/

    private void emitAnswerEnd(LPAnswerEndModel model) throws Exception {
        answerEndSubject.onNext(model);
    }

    private boolean isAnswerEndEnabled(LPAnswerEndModel model) throws Exception {
        return getLPSDKContext().getRoomListener().enablePlaybackQuizAndAnswer();
    }



    // 问答

    private void clearQuestionQueue(LPMockClearCacheModel model) throws Exception {
        // Clearing emits nothing, so subscribers keep the last list they received until the next
        // pull, publish or send event.
        questionQueue.clear();
    }


    private void handleQuestionPullResponse(LPQuestionPullResModel model) throws Exception {
        // A null or empty list returns early, leaving the queue unchanged and emitting nothing.
        List<LPQuestionPullResItem> list = model.list;
        if (list == null || list.isEmpty()) {
            return;
        }

        for (LPQuestionPullResItem item : model.list) {
            // An item joins the queue only if the lowest bit of its status is set. For example,
            // status 3 passes (3 & 1 = 1) and status 2 is dropped.
            if ((item.status & 1) > 0) {
                questionQueue.add(item);
            }
        }

        // 将questionQueue按id升序排列,并通过observable发出去
        Collections.sort(questionQueue, (o1, o2) -> Integer.parseInt(o1.id) - Integer.parseInt(o2.id));

        // The sort compares parsed integers, so ids "3" and "10" come out as 3 then 10, where
        // string order would put "10" first. The live list itself is emitted, not a copy.
        questionQueueSubject.onNext(questionQueue);
    }

    private boolean isQuestionPullEnabled(LPQuestionPullResModel model) throws Exception {
        return getLPSDKContext().getRoomListener().enablePlaybackQuestionAnswer();
    }


    private void handleQuestionPub(LPQuestionPubModel model) throws Exception {
        // 去除重复问题
        LPQuestionPullResItem oldItem = null;
        // The remove is followed at once by break, so the iterator never advances after the list
        // changes.
        for (LPQuestionPullResItem item : questionQueue) {
            if (model.id.equals(item.id)) {
                questionQueue.remove(item);
                oldItem = item;
                break;
            }
        }

        LPQuestionPullResItem item = new LPQuestionPullResItem();
        item.id = model.id;
        item.status = model.status;
        // An update with no content keeps the earlier item's messages. For example, a status
        // change for id "5" inherits oldItem.itemList, or gets an empty list if id "5" was not
        // queued.
        if (model.content != null && !model.content.isEmpty()) {
            item.itemList = model.content;
        }
        else {
            item.itemList = oldItem != null ? oldItem.itemList : new ArrayList<>();
        }

        // With an even status, the old entry has already been removed and nothing is emitted, so
        // subscribers see the removal only with the next emitted list.
        if ((item.status & 1) > 0) {
            questionQueue.add(item);
            Collections.sort(questionQueue, (o1, o2) -> Integer.parseInt(o1.id) - Integer.parseInt(o2.id));

            questionQueueSubject.onNext(questionQueue);
        }
    }

    private static boolean isQuestionSendActive(LPQuestionSendModel model) throws Exception {
        return (model.status & 1) > 0;
    }

    private void handleQuestionSend(LPQuestionSendModel model) throws Exception {
        // Wraps the sent question into a queue entry holding a single message built from its
        // content, sender and time.
        LPQuestionPullResItem item = new LPQuestionPullResItem();
        item.id = model.id;
        item.status = model.status;

        List<LPQuestionPullListItem> itemList = new ArrayList<>();
        LPQuestionPullListItem listItem = new LPQuestionPullListItem();
        listItem.content = model.content;
        listItem.from = model.from;
        listItem.time = model.time;
        itemList.add(listItem);

        item.itemList = itemList;

        // Adds and re-sorts by numeric id the same way as the other handlers, then emits the live
        // queue.
        questionQueue.add(item);
        Collections.sort(questionQueue, (o1, o2) -> Integer.parseInt(o1.id) - Integer.parseInt(o2.id));

        questionQueueSubject.onNext(questionQueue);

    }
}
