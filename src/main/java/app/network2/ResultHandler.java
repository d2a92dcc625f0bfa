/*
 * Resumes a continuation when a task completes: success resumes with the value given at
 * construction, and failure resumes with a Failure whose message depends on kind.
 */
package app.network2;

import continuation.ContinuationHandle;
import helpers.DimensUtils;
import results.SuccessValue;
import runtime.KotlinIntrinsics;
import tasks.PendingTask;
import tasks.TaskCompleteListener;

public final class ResultHandler implements TaskCompleteListener {
    /**
     * Only selects the failure message used in onTaskComplete.
     */
    public final int kind;
    public final ContinuationHandle taskSource;
    public final SuccessValue result;
    
    public ResultHandler(ContinuationHandle taskSource, SuccessValue result, int kind) {
        this.kind = kind;
        this.taskSource = taskSource;
        this.result = result;
    }

    @Override
    public final void onTaskComplete(PendingTask task) {
        
        // Kind 0 reports "failed to activate" and any other kind "failed to fetch"; apart from
        // that both branches behave the same.
        switch (this.kind) {
            case 0:
                KotlinIntrinsics.checkParameterNotNull("it", task);
                ContinuationHandle task_source = this.taskSource;
                if (task.isSuccessful()) {
                    // The task's own result is not read; only its success flag matters, and the
                    // stored value is what gets resumed.
                    task_source.resumeWith(this.result);
                } else {
                    task_source.resumeWith(DimensUtils.createFailure(new Exception("failed to activate")));
                }
                return;
            default:
                KotlinIntrinsics.checkParameterNotNull("it", task);
                ContinuationHandle task_source2 = this.taskSource;
                if (task.isSuccessful()) {
                    task_source2.resumeWith(this.result);
                } else {
                    task_source2.resumeWith(DimensUtils.createFailure(new Exception("failed to fetch")));
                }
                return;
        }
    }
}
