package com.components.logger.xlog

import com.elvishew.xlog.printer.file.writer.SimpleWriter

/** Writes the log files line by line, as XLog's simple writer does. */
class AltoWriter : SimpleWriter()
