// Stand-in: Play services' obfuscated class (served only as an AAR) that OverridingUtilMergedLambda posts and
// removes as a Runnable.
package com.google.android.gms.tasks

class zzm(task: Runnable) : Runnable by task
