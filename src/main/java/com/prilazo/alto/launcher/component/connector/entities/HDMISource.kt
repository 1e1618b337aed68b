/*
 * HDMI sources, each paired with an integer value from 1 to 4.
 */
package com.prilazo.alto.launcher.component.connector.entities

enum class HDMISource(val value: Int) {
    SOURCE_1(1),
    SOURCE_2(2),
    SOURCE_3(3),
    SOURCE_4(4);

}
