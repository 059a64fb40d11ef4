// Stand-in for Play services' TaskCompletionSource (not served): the source of a task that another party completes.
package com.google.android.gms.tasks

class TaskCompletionSource<TResult>
