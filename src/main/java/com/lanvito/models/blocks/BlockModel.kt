/*
 * Pairs a protobuf Envelope with its MessageType and an Int priority; fromApp defaults to false.
 */
package com.lanvito.models.blocks

import com.lanvito.protobuf.EnvelopeProtoc

class BlockModel(var envelope: EnvelopeProtoc.Envelope,
                 var type: MessageType,
                 var priority: Int,
                 var fromApp: Boolean = false)
