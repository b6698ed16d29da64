// Stand-in: Play services' obfuscated task class (served only as an AAR), the task a continuation is given.
package com.google.android.gms.tasks

class zzw
