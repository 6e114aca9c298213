/*
 * Animates two side areas between four states: min, normal, max and hide. The constructor
 * prebuilds one 4x4 table of AnimatorSets per side, indexed [current][target]. Each request looks
 * up the table, starts the set and records the new state. Growing and shrinking pair scale with a
 * translation so that each area's outer edge stays in place. The focus methods also scale and
 * shift a single seat view inside an area. Pixel offsets come from a 72 dp width, converted
 * through MyApplication.context when the object is constructed.
 */
package com.lorsalix.not_only.live.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.lorsalix.not_only.MyApplication;
import com.lorsalix.not_only.util.DensityUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LiveRoomAnimManager{
    /**
     * These values index both dimensions of the animator tables, so they must stay within 0..3 to
     * match the array size of 4.
     */
    public static final int STATE_MIN = 0;
    public static final int STATE_NORMAL = 1;
    public static final int STATE_MAX = 2;
    public static final int STATE_HIDE = 3;

    /**
     * Scale factors for the min, normal, max and focused-seat sizes. The offset calculations below
     * depend on all four.
     */
    private final float MIN_SIZE = 0.8f;
    private final float NORMAL_SIZE = 1f;
    private final float MAX_SIZE = 1.45f;
    private final float FOCUS_SIZE = 1.09f;

    /**
     * Milliseconds, used for every animator and set in this class.
     */
    private final int SHOW_HIDE_ANIMATOR_DURATION = 500;

    @Retention(RetentionPolicy.SOURCE)
    public @interface AreaStateType {
    }

    View leftOnMicArea;
    View rightOnMicArea;

    /**
     * Both areas start in NORMAL with no animation run. The state is updated as soon as a
     * transition starts, not when it finishes, so a second request issued mid-animation indexes
     * from the new target.
     */
    private int leftState = STATE_NORMAL;
    private int rightState = STATE_NORMAL;

    /**
     * The row is the current state and the column is the target state. A null entry means no
     * animation runs for that pair.
     */
    private AnimatorSet[][] leftSetArray = new AnimatorSet[4][4];
    private AnimatorSet[][] rightSetArray = new AnimatorSet[4][4];

    /**
     * Width of an area in dp. It is read only in the constructor, through the position helpers, so
     * changing it later has no effect.
     */
    private int AREA_WIDTH = 72;

    /**
     * Pixel offsets cached once. The animators capture these int values when they are built.
     */
    private int Min2NormalPos;
    private int Normal2MaxPos;
    private int Change2FocusPos;
    private int Normal2HidePos;

    public LiveRoomAnimManager(View leftOnMicArea, View rightOnMicArea) {
        this.leftOnMicArea = leftOnMicArea;
        this.rightOnMicArea = rightOnMicArea;

        // These offsets must be computed before the sets are built below, because the builders
        // bake the current field values into the animators. Building first would capture 0 for
        // every offset.
        Min2NormalPos = min2normalPosChange();
        Normal2MaxPos = normal2maxPosChange();
        Change2FocusPos = normal2focusPosChange();
        Normal2HidePos = normal2HidePosChange();

        // The diagonal entries are null, so requesting the current state starts nothing but still
        // records the state.
        leftSetArray[STATE_MIN][STATE_MIN] = null;
        leftSetArray[STATE_MIN][STATE_NORMAL] = buildLeftMin2NormalSet();
        leftSetArray[STATE_MIN][STATE_MAX] = buildLeftMin2MaxSet();
        leftSetArray[STATE_MIN][STATE_HIDE] = buildLeftHideSet();
        leftSetArray[STATE_NORMAL][STATE_MIN] = buildLeftNormal2MinSet();
        leftSetArray[STATE_NORMAL][STATE_NORMAL] = null;
        leftSetArray[STATE_NORMAL][STATE_MAX] = buildLeftNormal2MaxSet();
        leftSetArray[STATE_NORMAL][STATE_HIDE] = buildLeftHideSet();
        leftSetArray[STATE_MAX][STATE_MIN] = buildLeftMax2MinSet();
        leftSetArray[STATE_MAX][STATE_NORMAL] = buildLeftMax2NormalSet();
        leftSetArray[STATE_MAX][STATE_MAX] = null;
        leftSetArray[STATE_MAX][STATE_HIDE] = buildLeftHideSet();
        // Leaving HIDE reuses the normal-based sets. Those sets have explicit start values, so the
        // area begins from translation 0 and scale 1 regardless of its hidden offset.
        leftSetArray[STATE_HIDE][STATE_MIN] = buildLeftNormal2MinSet();
        leftSetArray[STATE_HIDE][STATE_NORMAL] = buildLeftShowSet();
        leftSetArray[STATE_HIDE][STATE_MAX] = buildLeftNormal2MaxSet();
        leftSetArray[STATE_HIDE][STATE_HIDE] = null;

        rightSetArray[STATE_MIN][STATE_MIN] = null;
        rightSetArray[STATE_MIN][STATE_NORMAL] = buildRightMin2NormalSet();
        rightSetArray[STATE_MIN][STATE_MAX] = buildRightMin2MaxSet();
        rightSetArray[STATE_MIN][STATE_HIDE] = buildRightHideSet();
        rightSetArray[STATE_NORMAL][STATE_MIN] = buildRightNormal2MinSet();
        rightSetArray[STATE_NORMAL][STATE_NORMAL] = null;
        rightSetArray[STATE_NORMAL][STATE_MAX] = buildRightNormal2MaxSet();
        rightSetArray[STATE_NORMAL][STATE_HIDE] = buildRightHideSet();
        rightSetArray[STATE_MAX][STATE_MIN] = buildRightMax2MinSet();
        rightSetArray[STATE_MAX][STATE_NORMAL] = buildRightMax2NormalSet();
        rightSetArray[STATE_MAX][STATE_MAX] = null;
        rightSetArray[STATE_MAX][STATE_HIDE] = buildRightHideSet();
        rightSetArray[STATE_HIDE][STATE_MIN] = buildRightNormal2MinSet();
        rightSetArray[STATE_HIDE][STATE_NORMAL] = buildRightShowSet();
        rightSetArray[STATE_HIDE][STATE_MAX] = buildRightNormal2MaxSet();
        rightSetArray[STATE_HIDE][STATE_HIDE] = null;
    }

    /**
     * The hide distance is the full area width in pixels; with a dp2px result of 144 for 72 dp,
     * this returns 144.
     */
    private int normal2HidePosChange() {
        return DensityUtils.dp2px(MyApplication.context,AREA_WIDTH);
    }

    /**
     * Slides the right area rightward by a full width. A single target value makes the animator
     * start from the current translationX, so hiding works from any state, and scale is left
     * untouched.
     */
    private AnimatorSet buildRightHideSet() {
        ObjectAnimator hide_x_anim = ObjectAnimator.ofFloat(rightOnMicArea, View.TRANSLATION_X, Normal2HidePos)
                .setDuration(SHOW_HIDE_ANIMATOR_DURATION);
        AnimatorSet hideSet = new AnimatorSet();
        hideSet.setDuration(SHOW_HIDE_ANIMATOR_DURATION);
        hideSet.playTogether(hide_x_anim);
        return hideSet;
    }

    private AnimatorSet buildRightShowSet() {
        ObjectAnimator show_x_anim = ObjectAnimator.ofFloat(rightOnMicArea, View.TRANSLATION_X, 0f)
                .setDuration(SHOW_HIDE_ANIMATOR_DURATION);
        AnimatorSet showSet = new AnimatorSet();
        showSet.setDuration(SHOW_HIDE_ANIMATOR_DURATION);
        showSet.playTogether(show_x_anim);
        return showSet;
    }

    /**
     * Mirror of the right hide, sliding the left area leftward by a full width.
     */
    private AnimatorSet buildLeftHideSet() {
        ObjectAnimator hide_x_anim = ObjectAnimator.ofFloat(leftOnMicArea, View.TRANSLATION_X, -Normal2HidePos)
                .setDuration(SHOW_HIDE_ANIMATOR_DURATION);
        AnimatorSet hideSet = new AnimatorSet();
        hideSet.setDuration(SHOW_HIDE_ANIMATOR_DURATION);
        hideSet.playTogether(hide_x_anim);
        return hideSet;
    }

    /**
     * Returns translationX to 0 from wherever it is. It does not change scale.
     */
    private AnimatorSet buildLeftShowSet() {
        ObjectAnimator show_x_anim = ObjectAnimator.ofFloat(leftOnMicArea, View.TRANSLATION_X, 0f)
                .setDuration(SHOW_HIDE_ANIMATOR_DURATION);
        AnimatorSet showSet = new AnimatorSet();
        showSet.setDuration(SHOW_HIDE_ANIMATOR_DURATION);
        showSet.playTogether(show_x_anim);
        return showSet;
    }

    /**
     * Shrinks the right area from 1.45 to 0.8. Its translation goes from -Normal2MaxPos, the max
     * position, to +Min2NormalPos, so the right edge stays fixed. With 144 px, it moves from -32
     * to 14.
     */
    private AnimatorSet buildRightMax2MinSet() {
        ObjectAnimator x_anim = buildMax2MinXAnimator(rightOnMicArea, SHOW_HIDE_ANIMATOR_DURATION);
        ObjectAnimator y_anim = buildMax2MinYAnimator(rightOnMicArea, SHOW_HIDE_ANIMATOR_DURATION);
        ObjectAnimator x_trans = ObjectAnimator.ofFloat(rightOnMicArea, View.TRANSLATION_X, -Normal2MaxPos, Min2NormalPos)
                .setDuration(SHOW_HIDE_ANIMATOR_DURATION);
        AnimatorSet rightMax2MinSet = new AnimatorSet();
        rightMax2MinSet.setTarget(leftOnMicArea);
        rightMax2MinSet.setDuration(SHOW_HIDE_ANIMATOR_DURATION);
        rightMax2MinSet.playTogether(x_anim, y_anim ,x_trans);
        return rightMax2MinSet;
    }

    /**
     * Two-value animators always start from MAX_SIZE, even if the view's current scale differs.
     */
    private ObjectAnimator buildMax2MinXAnimator(View view, long duration) {
        return ObjectAnimator.ofFloat(view, View.SCALE_X, MAX_SIZE, MIN_SIZE)
                .setDuration(duration);
    }

    private ObjectAnimator buildMax2MinYAnimator(View view, long duration) {
        return ObjectAnimator.ofFloat(view, View.SCALE_Y, MAX_SIZE, MIN_SIZE)
                .setDuration(duration);
    }

    /**
     * Reverse of the right max-to-min set: scale goes 0.8 to 1.45 and translation goes
     * +Min2NormalPos to -Normal2MaxPos.
     */
    private AnimatorSet buildRightMin2MaxSet() {
        ObjectAnimator x_anim = buildMin2MaxXAnimator(rightOnMicArea, SHOW_HIDE_ANIMATOR_DURATION);
        ObjectAnimator y_anim = buildMin2MaxYAnimator(rightOnMicArea, SHOW_HIDE_ANIMATOR_DURATION);
        ObjectAnimator x_trans = ObjectAnimator.ofFloat(rightOnMicArea, View.TRANSLATION_X, Min2NormalPos, -Normal2MaxPos)
                .setDuration(SHOW_HIDE_ANIMATOR_DURATION);
        AnimatorSet rightMin2MaxSet = new AnimatorSet();
        rightMin2MaxSet.setTarget(rightOnMicArea);
        rightMin2MaxSet.setDuration(SHOW_HIDE_ANIMATOR_DURATION);
        rightMin2MaxSet.playTogether(x_anim,y_anim,x_trans);
        return rightMin2MaxSet;
    }

    /**
     * The left side uses the opposite signs from the right: max sits at +Normal2MaxPos and min at
     * -Min2NormalPos.
     */
    private AnimatorSet buildLeftMax2MinSet() {
        ObjectAnimator x_anim = buildMax2MinXAnimator(leftOnMicArea, SHOW_HIDE_ANIMATOR_DURATION);
        ObjectAnimator y_anim = buildMax2MinYAnimator(leftOnMicArea, SHOW_HIDE_ANIMATOR_DURATION);
        ObjectAnimator x_trans = ObjectAnimator.ofFloat(leftOnMicArea, View.TRANSLATION_X, Normal2MaxPos, -Min2NormalPos)
                .setDuration(SHOW_HIDE_ANIMATOR_DURATION);
        AnimatorSet leftMax2MinSet = new AnimatorSet();
        leftMax2MinSet.setTarget(leftOnMicArea);
        leftMax2MinSet.setDuration(SHOW_HIDE_ANIMATOR_DURATION);
        leftMax2MinSet.playTogether(x_anim, y_anim, x_trans);
        return leftMax2MinSet;
    }

    /**
     * Left scale goes 0.8 to 1.45 while translation goes from -Min2NormalPos to +Normal2MaxPos,
     * keeping the left edge fixed.
     */
    private AnimatorSet buildLeftMin2MaxSet() {
        ObjectAnimator x_anim = buildMin2MaxXAnimator(leftOnMicArea, SHOW_HIDE_ANIMATOR_DURATION);
        ObjectAnimator y_anim = buildMin2MaxYAnimator(leftOnMicArea, SHOW_HIDE_ANIMATOR_DURATION);
        ObjectAnimator x_trans = ObjectAnimator.ofFloat(leftOnMicArea, View.TRANSLATION_X, -Min2NormalPos, Normal2MaxPos)
                .setDuration(SHOW_HIDE_ANIMATOR_DURATION);
        AnimatorSet leftMin2MaxSet = new AnimatorSet();
        leftMin2MaxSet.setTarget(leftOnMicArea);
        leftMin2MaxSet.setDuration(SHOW_HIDE_ANIMATOR_DURATION);
        leftMin2MaxSet.playTogether(x_anim, y_anim ,x_trans);
        return leftMin2MaxSet;
    }

    /**
     * Only when both areas are NORMAL are both hidden. Any other mix restores both to NORMAL,
     * including hidden, max/min and half-hidden. For example, left MAX with right MIN becomes both
     * NORMAL.
     */
    public void SetBothAreaSwitch() {
        if(leftState == STATE_NORMAL && rightState == STATE_NORMAL) {
            changeLeft2State(STATE_HIDE);
            changeRight2State(STATE_HIDE);
        }
        else {
            changeLeft2State(STATE_NORMAL);
            changeRight2State(STATE_NORMAL);
        }
    }

    /**
     * The lookup uses the state recorded before this call, so callers must go through this method
     * for leftState to stay consistent with the view.
     */
    private void changeLeft2State(@AreaStateType int targetState) {
        AnimatorSet set = leftSetArray[leftState][targetState];
        if(set != null)
            set.start();
        leftState = targetState;
    }

    /**
     * Same as the left version, using the right table and rightState.
     */
    private void changeRight2State(@AreaStateType int targetState) {
        AnimatorSet set = rightSetArray[rightState][targetState];
        if(set != null)
            set.start();
        rightState = targetState;
    }

    /**
     * Starts nothing for a side that is already NORMAL, because of the null diagonal.
     */
    public void SetBothAreaNormal() {
        changeLeft2State(STATE_NORMAL);
        changeRight2State(STATE_NORMAL);
    }

    // scaling is about the centre, so the edge moves by half of the size change
    private int min2normalPosChange() {
        // For example, if dp2px returns 144 for 72 dp, this gives (1 - 0.8) / 2 * 144 = 14.4,
        // truncated to 14 px.
        return (int) ((NORMAL_SIZE - MIN_SIZE) / 2 * DensityUtils.dp2px(MyApplication.context,AREA_WIDTH));
    }

    private int normal2maxPosChange() {
        // With 144 px, this gives 0.45 / 2 * 144 = 32.4, truncated to 32 px.
        return (int) ((MAX_SIZE - NORMAL_SIZE) / 2 * DensityUtils.dp2px(MyApplication.context,AREA_WIDTH));
    }

    private int normal2focusPosChange() {
        // With 144 px, this gives 0.09 / 2 * 144 = 6.48, truncated to 6 px. The focus methods use
        // this value for a seat view.
        return (int) ((FOCUS_SIZE - NORMAL_SIZE) / 2 * DensityUtils.dp2px(MyApplication.context,AREA_WIDTH));
    }

    /**
     * Starts from explicit scale 1 and translation 0, then shrinks to 0.8 while shifting left by
     * Min2NormalPos.
     */
    AnimatorSet buildLeftNormal2MinSet() {
        ObjectAnimator x_anim = buildNormal2MinXAnimator(leftOnMicArea,SHOW_HIDE_ANIMATOR_DURATION);
        ObjectAnimator y_anim = buildNormal2MinYAnimator(leftOnMicArea,SHOW_HIDE_ANIMATOR_DURATION);
        ObjectAnimator x_anim_trans = ObjectAnimator.ofFloat(leftOnMicArea, View.TRANSLATION_X,
                0, -Min2NormalPos).setDuration(SHOW_HIDE_ANIMATOR_DURATION);
        AnimatorSet leftNormal2MinSet = new AnimatorSet();
        leftNormal2MinSet.setTarget(leftOnMicArea);
        leftNormal2MinSet.setDuration(SHOW_HIDE_ANIMATOR_DURATION);
        leftNormal2MinSet.playTogether(x_anim, y_anim, x_anim_trans);
        return leftNormal2MinSet;
    }

    /**
     * Grows to 1.45 while shifting right by Normal2MaxPos, so the left edge stays put.
     */
    AnimatorSet buildLeftNormal2MaxSet() {
        ObjectAnimator x_anim = buildNormal2MaxXAnimator(leftOnMicArea, SHOW_HIDE_ANIMATOR_DURATION);
        ObjectAnimator y_anim = buildNormal2MaxYAnimator(leftOnMicArea, SHOW_HIDE_ANIMATOR_DURATION);
        ObjectAnimator x_anim_trans = ObjectAnimator.ofFloat(leftOnMicArea, View.TRANSLATION_X,
                0, Normal2MaxPos).setDuration(SHOW_HIDE_ANIMATOR_DURATION);
        AnimatorSet leftNormal2MaxSet = new AnimatorSet();
        leftNormal2MaxSet.setTarget(leftOnMicArea);
        leftNormal2MaxSet.setDuration(SHOW_HIDE_ANIMATOR_DURATION);
        leftNormal2MaxSet.playTogether(x_anim, y_anim, x_anim_trans);
        return leftNormal2MaxSet;
    }

    /**
     * Right-side mirror: shrinking shifts the area rightward by +Min2NormalPos.
     */
    AnimatorSet buildRightNormal2MinSet() {
        ObjectAnimator x_anim = buildNormal2MinXAnimator(rightOnMicArea, SHOW_HIDE_ANIMATOR_DURATION);
        ObjectAnimator y_anim = buildNormal2MinYAnimator(rightOnMicArea, SHOW_HIDE_ANIMATOR_DURATION);
        ObjectAnimator x_anim_trans = ObjectAnimator.ofFloat(rightOnMicArea, View.TRANSLATION_X,
                0, Min2NormalPos).setDuration(SHOW_HIDE_ANIMATOR_DURATION);
        AnimatorSet rightNirmal2MinSet = new AnimatorSet();
        rightNirmal2MinSet.setTarget(leftOnMicArea);
        rightNirmal2MinSet.setDuration(SHOW_HIDE_ANIMATOR_DURATION);
        rightNirmal2MinSet.playTogether(x_anim, y_anim, x_anim_trans);
        return rightNirmal2MinSet;
    }

    /**
     * Right-side mirror: growing shifts the area leftward by -Normal2MaxPos.
     */
    AnimatorSet buildRightNormal2MaxSet() {
        ObjectAnimator x_anim = buildNormal2MaxXAnimator(rightOnMicArea, SHOW_HIDE_ANIMATOR_DURATION);
        ObjectAnimator y_anim = buildNormal2MaxYAnimator(rightOnMicArea, SHOW_HIDE_ANIMATOR_DURATION);
        ObjectAnimator x_anim_trans = ObjectAnimator.ofFloat(rightOnMicArea, View.TRANSLATION_X,
                0, -Normal2MaxPos).setDuration(SHOW_HIDE_ANIMATOR_DURATION);
        AnimatorSet rightNormal2MaxSet = new AnimatorSet();
        rightNormal2MaxSet.setTarget(rightOnMicArea);
        rightNormal2MaxSet.setDuration(SHOW_HIDE_ANIMATOR_DURATION);
        rightNormal2MaxSet.playTogether(x_anim, y_anim, x_anim_trans);
        return rightNormal2MaxSet;
    }

    /**
     * No set-level duration is set here. Each child already runs for 500 ms, so the result matches
     * the other sets.
     */
    AnimatorSet buildLeftMin2NormalSet() {
        ObjectAnimator x_anim = buildMin2NormalXAnimator(leftOnMicArea, SHOW_HIDE_ANIMATOR_DURATION);
        ObjectAnimator y_anim = buildMin2NormalYAnimator(leftOnMicArea, SHOW_HIDE_ANIMATOR_DURATION);
        ObjectAnimator x_anim_trans = ObjectAnimator.ofFloat(leftOnMicArea, View.TRANSLATION_X,
                -Min2NormalPos, 0).setDuration(SHOW_HIDE_ANIMATOR_DURATION);
        AnimatorSet leftMin2NormalSet = new AnimatorSet();
        leftMin2NormalSet.setTarget(leftOnMicArea);
        leftMin2NormalSet.playTogether(x_anim,y_anim,x_anim_trans);
        return leftMin2NormalSet;
    }

    /**
     * Returns the left area from 1.45 to 1 and from +Normal2MaxPos to 0.
     */
    AnimatorSet buildLeftMax2NormalSet() {
        ObjectAnimator x_anim = buildMax2NormalXAnimator(leftOnMicArea, SHOW_HIDE_ANIMATOR_DURATION);
        ObjectAnimator y_anim = buildMax2NormalYAnimator(leftOnMicArea, SHOW_HIDE_ANIMATOR_DURATION);
        ObjectAnimator x_anim_trans = ObjectAnimator.ofFloat(leftOnMicArea, View.TRANSLATION_X,
                Normal2MaxPos, 0).setDuration(SHOW_HIDE_ANIMATOR_DURATION);
        AnimatorSet leftMax2NormalSet = new AnimatorSet();
        leftMax2NormalSet.setTarget(leftOnMicArea);
        leftMax2NormalSet.playTogether(x_anim,y_anim,x_anim_trans);
        return leftMax2NormalSet;
    }

    /**
     * Returns the right area from 0.8 to 1 and from +Min2NormalPos to 0.
     */
    AnimatorSet buildRightMin2NormalSet() {
        ObjectAnimator x_anim = buildMin2NormalXAnimator(rightOnMicArea, SHOW_HIDE_ANIMATOR_DURATION);
        ObjectAnimator y_anim = buildMin2NormalYAnimator(rightOnMicArea, SHOW_HIDE_ANIMATOR_DURATION);
        ObjectAnimator x_anim_trans = ObjectAnimator.ofFloat(rightOnMicArea, View.TRANSLATION_X,
                Min2NormalPos, 0).setDuration(SHOW_HIDE_ANIMATOR_DURATION);
        AnimatorSet rightMin2NormalSet = new AnimatorSet();
        rightMin2NormalSet.setTarget(leftOnMicArea);
        rightMin2NormalSet.playTogether(x_anim,y_anim,x_anim_trans);
        return rightMin2NormalSet;
    }

    /**
     * Returns the right area from 1.45 to 1 and from -Normal2MaxPos to 0.
     */
    AnimatorSet buildRightMax2NormalSet() {
        ObjectAnimator x_anim = buildMax2NormalXAnimator(rightOnMicArea, SHOW_HIDE_ANIMATOR_DURATION);
        ObjectAnimator y_anim = buildMax2NormalYAnimator(rightOnMicArea, SHOW_HIDE_ANIMATOR_DURATION);
        ObjectAnimator x_anim_trans = ObjectAnimator.ofFloat(rightOnMicArea, View.TRANSLATION_X,
                -Normal2MaxPos, 0).setDuration(SHOW_HIDE_ANIMATOR_DURATION);
        AnimatorSet rightMax2NormalSet = new AnimatorSet();
        rightMax2NormalSet.setTarget(rightOnMicArea);
        rightMax2NormalSet.playTogether(x_anim,y_anim,x_anim_trans);
        return rightMax2NormalSet;
    }

    /**
     * Each side animates from its own recorded state. From HIDE, left uses the normal-to-max set
     * and right uses the normal-to-min set.
     */
    public void SetLMaxRMin() {
        changeLeft2State(STATE_MAX);
        changeRight2State(STATE_MIN);
    }

    /**
     * Mirror of SetLMaxRMin: left goes to MIN and right goes to MAX.
     */
    public void SetLMinRMax() {
        changeLeft2State(STATE_MIN);
        changeRight2State(STATE_MAX);
    }

    /**
     * The scale helpers below differ only in property and endpoints. Each returns an unstarted
     * animator with explicit start and end values.
     */
    private ObjectAnimator buildMin2MaxXAnimator(View view,long duration) {
        return ObjectAnimator.ofFloat(view, View.SCALE_X, MIN_SIZE, MAX_SIZE)
                .setDuration(duration);
    }

    private ObjectAnimator buildMin2MaxYAnimator(View view,long duration) {
        return ObjectAnimator.ofFloat(view, View.SCALE_Y, MIN_SIZE, MAX_SIZE)
                .setDuration(duration);
    }

    private ObjectAnimator buildMin2NormalXAnimator(View view,long duration) {
        return ObjectAnimator.ofFloat(view, View.SCALE_X, MIN_SIZE, NORMAL_SIZE)
                .setDuration(duration);
    }

    private ObjectAnimator buildMin2NormalYAnimator(View view,long duration) {
        return ObjectAnimator.ofFloat(view, View.SCALE_Y, MIN_SIZE, NORMAL_SIZE)
                .setDuration(duration);
    }

    private ObjectAnimator buildMax2NormalXAnimator(View view,long duration) {
        return ObjectAnimator.ofFloat(view, View.SCALE_X, MAX_SIZE, NORMAL_SIZE)
                .setDuration(duration);
    }

    private ObjectAnimator buildMax2NormalYAnimator(View view, long duration) {
        return ObjectAnimator.ofFloat(view, View.SCALE_Y, MAX_SIZE, NORMAL_SIZE)
                .setDuration(duration);
    }

    private ObjectAnimator buildNormal2MinXAnimator(View view,long duration) {
        return ObjectAnimator.ofFloat(view, View.SCALE_X, NORMAL_SIZE, MIN_SIZE)
                .setDuration(duration);
    }

    private ObjectAnimator buildNormal2MinYAnimator(View view, long duration) {
        return ObjectAnimator.ofFloat(view, View.SCALE_Y, NORMAL_SIZE, MIN_SIZE)
                .setDuration(duration);
    }

    private ObjectAnimator buildNormal2MaxXAnimator(View view, long duration) {
        return ObjectAnimator.ofFloat(view, View.SCALE_X, NORMAL_SIZE, MAX_SIZE)
                .setDuration(duration);
    }

    private ObjectAnimator buildNormal2MaxYAnimator(View view, long duration) {
        return ObjectAnimator.ofFloat(view, View.SCALE_Y, NORMAL_SIZE, MAX_SIZE)
                .setDuration(duration);
    }

    /**
     * Resets one seat view to scale 1 and translation 0, starting from its current values. It does
     * not read or change the area states.
     */
    public void cleanSeatFocus(View view) {
        ObjectAnimator x_anim_scale = ObjectAnimator.ofFloat(view, View.SCALE_X, NORMAL_SIZE)
                .setDuration(SHOW_HIDE_ANIMATOR_DURATION);
        ObjectAnimator y_anim_scale = ObjectAnimator.ofFloat(view,View.SCALE_Y, NORMAL_SIZE)
                .setDuration(SHOW_HIDE_ANIMATOR_DURATION);
        ObjectAnimator x_anim_trans = ObjectAnimator.ofFloat(view, View.TRANSLATION_X,0)
                .setDuration(SHOW_HIDE_ANIMATOR_DURATION);
        AnimatorSet cleanFocusSet = new AnimatorSet();
        cleanFocusSet.playTogether(x_anim_scale, y_anim_scale,x_anim_trans);
        cleanFocusSet.start();
    }

    /**
     * The left area grows to MAX unless it is already there. The seat focus runs either way, in
     * parallel with any area transition. The right side is then shrunk to MIN unless it is already
     * MIN.
     */
    public void setLeftSeatFocus(View seatView) {
        if(leftState != STATE_MAX) {
            changeLeft2State(STATE_MAX);
            changeLeftSeatFocus(seatView);
        }
        else
            changeLeftSeatFocus(seatView);
        // Skipping when already MIN is equivalent to the null table entry, but avoids the lookup.
        if(rightState != STATE_MIN)
            changeRight2State(STATE_MIN);
    }

    /**
     * Mirror of setLeftSeatFocus: the right area goes to MAX and the seat is focused, then the
     * left area goes to MIN.
     */
    public void setRightSeatFocus(View seatView) {
        if(rightState != STATE_MAX){
            changeRight2State(STATE_MAX);
            changeRightSeatFocus(seatView);
        }
        else
            changeRightSeatFocus(seatView);
        if(leftState != STATE_MIN)
            changeLeft2State(STATE_MIN);
    }

    /**
     * Scales the seat to 1.09 and shifts it by +Change2FocusPos, from its current values. That is
     * about 6 px at 144 px width.
     */
    private void changeLeftSeatFocus(View view) {
        ObjectAnimator x_anim_scale = build2FocusXAnimator(view, SHOW_HIDE_ANIMATOR_DURATION);
        ObjectAnimator y_anim_scale = build2FocusYAnimator(view, SHOW_HIDE_ANIMATOR_DURATION);
        ObjectAnimator x_anim_trans = ObjectAnimator.ofFloat(view,View.TRANSLATION_X,Change2FocusPos)
                .setDuration(SHOW_HIDE_ANIMATOR_DURATION);
        AnimatorSet changeLeftSet = new AnimatorSet();
        changeLeftSet.playTogether(x_anim_scale, y_anim_scale,x_anim_trans);
        changeLeftSet.start();
    }

    /**
     * Same as the left focus but shifts by -Change2FocusPos, matching the right area's leftward
     * sign.
     */
    private void changeRightSeatFocus(View view) {
        ObjectAnimator x_anim_scale = build2FocusXAnimator(view, SHOW_HIDE_ANIMATOR_DURATION);
        ObjectAnimator y_anim_scale = build2FocusYAnimator(view, SHOW_HIDE_ANIMATOR_DURATION);
        ObjectAnimator x_anim_trans = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, -Change2FocusPos)
                .setDuration(SHOW_HIDE_ANIMATOR_DURATION);
        AnimatorSet changeRightSet = new AnimatorSet();
        changeRightSet.playTogether(x_anim_scale, y_anim_scale, x_anim_trans);
        changeRightSet.start();
    }

    /**
     * Single-value scale animators, so the seat grows to FOCUS_SIZE from whatever scale it
     * currently has.
     */
    private ObjectAnimator build2FocusXAnimator(View view,long duration) {
        return ObjectAnimator.ofFloat(view, View.SCALE_X, FOCUS_SIZE)
                .setDuration(duration);
    }

    private ObjectAnimator build2FocusYAnimator(View view,long duration) {
        return ObjectAnimator.ofFloat(view, View.SCALE_Y, FOCUS_SIZE)
                .setDuration(duration);
    }


}
