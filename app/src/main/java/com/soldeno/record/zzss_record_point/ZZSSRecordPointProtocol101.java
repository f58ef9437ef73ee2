/*
 * Protocol 1 record whose lines begin with protocol 1, sub-protocol 101.
 */
package com.soldeno.record.zzss_record_point;

public class ZZSSRecordPointProtocol101 extends ZZSSRecordPointProtocol1 {
    public ZZSSRecordPointProtocol101() {
        this.protocolId = "1";
        this.subProtocolId = "101";
    }
}
