/*
 * Starts a server and sends to an IP either a UdpEntity converted for TCP or raw TCP text.
 */
package com.pelmezo.lib_common.router.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.pelmezo.lib_common.multicast.business.entity.UdpEntity;

public interface INanoHttpDService extends IProvider {


    void startServer();
    void  sendUdpConvertTcpMsg(String ip, UdpEntity udpEntity);

    void sendDirectTcpMsg(String ip, String tcpMsg);

}
