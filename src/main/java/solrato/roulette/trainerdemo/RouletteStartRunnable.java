/*
 * Starts a fresh ResultLoadTask on each run, because an AsyncTask instance can execute only once.
 */
package solrato.roulette.trainerdemo;

	final class RouletteStartRunnable implements Runnable {
	final RouletteActivity activity;

	RouletteStartRunnable(final RouletteActivity activity) {
		this.activity = activity;
	}

	public final void run() {
		new ResultLoadTask(activity, (byte) 0).execute(0);
	}
}
