/*
 * Starts a LicenseCheckTask for the main activity with the single argument 0, building a new task
 * on each run.
 */
package solrato.roulette.trainerdemo;

final class StartTaskRunnable implements Runnable
{
    final MainActivity activity;

    StartTaskRunnable(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public final void run()
    {
        final LicenseCheckTask task = new LicenseCheckTask(activity);
        task.execute(new Integer[]{Integer.valueOf(0)});
    }
}
