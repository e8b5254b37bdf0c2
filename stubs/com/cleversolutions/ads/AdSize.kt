// Stand-in for the mediation SDK's banner sizes.
package com.cleversolutions.ads

enum class AdSize { BANNER, MEDIUM_RECTANGLE }
