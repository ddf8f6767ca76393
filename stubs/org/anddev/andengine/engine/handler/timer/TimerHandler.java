/*
 * Stand-in for AndEngine's TimerHandler: a scene update handler that calls its callback once the
 * given seconds have passed, once only or, when it auto-resets, again every that many seconds.
 */
package org.anddev.andengine.engine.handler.timer;

public class TimerHandler {
	private final float mTimerSeconds;
	private final boolean mAutoReset;
	private final ITimerCallback mTimerCallback;
	private float mSecondsElapsed = 0;
	private boolean mCallbackTriggered = false;

	public TimerHandler(final float pTimerSeconds, final ITimerCallback pTimerCallback) {
		this(pTimerSeconds, false, pTimerCallback);
	}

	public TimerHandler(final float pTimerSeconds, final boolean pAutoReset, final ITimerCallback pTimerCallback) {
		this.mTimerSeconds = pTimerSeconds;
		this.mAutoReset = pAutoReset;
		this.mTimerCallback = pTimerCallback;
	}

	public void onUpdate(final float pSecondsElapsed) {
		if (this.mCallbackTriggered) {
			return;
		}
		this.mSecondsElapsed += pSecondsElapsed;
		if (this.mSecondsElapsed >= this.mTimerSeconds) {
			if (this.mAutoReset) {
				this.mSecondsElapsed -= this.mTimerSeconds;
			} else {
				this.mCallbackTriggered = true;
			}
			this.mTimerCallback.onTimePassed(this);
		}
	}
}
