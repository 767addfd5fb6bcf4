// Stand-in for the app maker's framework vch.qqf.common (not published anywhere): holds the sdk info and registered services.
package vch.qqf.common.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import vch.qqf.common.bean.QfqSdkInfo;

public final class QfqService {

    private static final QfqService INSTANCE = new QfqService();

    private final Map<String, IQfqNetworkService> services = new ConcurrentHashMap<>();
    private volatile QfqSdkInfo sdkInfo;

    private QfqService() {
    }

    public static QfqService getInstance() {
        return INSTANCE;
    }

    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    /** Registers service under its name, replacing an earlier one of that name. */
    public void addService(IQfqNetworkService service) {
        services.put(service.getName(), service);
    }

    public IQfqNetworkService getService(String name) {
        return services.get(name);
    }
}
