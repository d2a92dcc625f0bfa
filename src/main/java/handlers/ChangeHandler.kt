package handlers

import app.reporting.CrashReporter

/** Network-change handler that reports to owner. Named only by the library branches of app.reporting.CrashReporter; nothing in the app creates one. */
class ChangeHandler(val owner: CrashReporter)
