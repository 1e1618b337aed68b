/*
 * Declares a source that exposes one read-write URL string.
 */
package com.prilazo.alto.launcher.data.local.source.profile.patient

import com.prilazo.alto.launcher.domain.source.Source

interface PatientLocalSource: Source {
    var url: String
}
