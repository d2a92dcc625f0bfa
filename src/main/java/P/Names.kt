package P

/** WindowInsetsCompat under the shrinker's name (members a, f in app/ui/ShrunkMemberNames.kt). */
typealias x0_2 = androidx.core.view.WindowInsetsCompat
