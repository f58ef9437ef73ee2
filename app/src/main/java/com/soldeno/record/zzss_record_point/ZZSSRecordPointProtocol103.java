/*
 * Protocol 1 record whose lines begin with protocol 1, sub-protocol 103.
 */
package com.soldeno.record.zzss_record_point;

public class ZZSSRecordPointProtocol103 extends ZZSSRecordPointProtocol1 {
    public ZZSSRecordPointProtocol103() {
        this.protocolId = "1";
        this.subProtocolId = "103";
    }
}
