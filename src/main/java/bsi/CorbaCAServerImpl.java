/*
 * Connects to the CA platform over CORBA. The first line of refFile holds a stringified object
 * reference, which a shared ORB turns into an object that is checked for existence and narrowed to
 * serverfactory. Each get*Service call repeats that connection and then asks the factory for one
 * service, failing with CorbaException if it is missing. The reference, the ORB and the context
 * map are static, so all instances share them.
 */
package bsi;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.omg.CORBA.ORB;

/**
 * Title:证书验签
 * Description:CA Corba 验证处理器
 */
public class CorbaCAServerImpl implements CorbaCAServer {

    private static final long serialVersionUID = 3237193408992306372L;
    /**
     * Cached reference string, read once per class; after a successful read, refFile and
     * setRefFile no longer affect which server is used.
     */
    public static String ref;

    /**
     * Shared by all instances; LoginManagerImpl keeps login objects here between its two steps.
     */
    public static Map context;

    private static ORB orb;

    /**
     * CORBA OR引用所在文件
     */
    private String refFile = "c:\\server.poa";

    public String getRefFile() {
        return refFile;
    }

    public void setRefFile(String refFile) {
        this.refFile = refFile;
    }

    public CorbaCAServerImpl() {
        refFile = "c:\\server.poa";
    }

    public CorbaCAServerImpl(String refFile) {
        this.refFile = refFile;
    }

    /**
     * Reads only the first line. If the file is missing, unreadable or empty, ref stays null, the
     * read is retried next time, and getServer ends in CorbaException.
     */
    private String getIor() {

        try {
            if (ref == null) {
                FileReader fr = new FileReader(refFile);
                BufferedReader br = new BufferedReader(fr);
                ref = br.readLine();
                br.close();
                fr.close();
                System.out.println("server.poa加载成功!");
            }
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return ref;
    }

    public serverfactory getServer() throws CorbaException {
        try {
            System.out.println("连接安全平台服务器......开始......");
            if (orb == null) {
                orb = ORB.init(new String[] {}, null);
            }
            org.omg.CORBA.Object corbaObj = orb.string_to_object(
                    getIor());

            if (corbaObj == null) {
                throw new CorbaException("corba对象为空!");
            } else {

                // _non_existent asks the remote side whether the object is alive, so a stale
                // reference fails here rather than at the first service call.
                if (corbaObj._non_existent()) {
                    System.out.println("corba 服务器连接不成功!");
                    throw new CorbaException(
                            "corba 服务器连接不成功!");
                } else {
                    System.out.println("corba 服务器存在!");
                }
            }
            serverfactory staticServerfactory = serverfactoryHelper.
                                                narrow(corbaObj);
            if (staticServerfactory == null) {
                throw new CorbaException(
                        "serverFactory Corba对象创建不成功!");
            } else {
                System.out.println("连接安全平台服务......结束......");
            }
            return staticServerfactory;
        } catch (Exception e) {
            e.printStackTrace();
            throw new CorbaException("corba对象为空!",e);
        }
    }

    /**
     * Each call opens a new connection through getServer; a missing login object is reported as
     * CorbaException, as in getTsaService and getSignService.
     */
    public login getLoginService() {
        serverfactory Serverfactory = null;
        try {
            Serverfactory = getServer();
        } catch (CorbaException e) {
            e.printStackTrace();
            throw e;
        }
        login loginService = Serverfactory.getLogin();
        if (loginService == null) {
            throw new CorbaException(
                    "login corba 对象创建不成功!");
        } else {
            return loginService;
        }
    }

    public tsa getTsaService() {
        serverfactory Serverfactory = null;
        try {
            Serverfactory = getServer();
        } catch (CorbaException e) {
            e.printStackTrace();
            throw e;
        }
        tsa tsaService = Serverfactory.gettsa();
        if (tsaService == null) {
            throw new CorbaException(
                    "tsa corba 对象创建不成功!");
        } else {
            return tsaService;
        }
    }

    public sign getSignService() {
        serverfactory Serverfactory = null;
        try {
            Serverfactory = getServer();
        } catch (CorbaException e) {
            e.printStackTrace();
            throw e;
        }
        sign signService = Serverfactory.getSign();
        if (signService == null) {
            throw new CorbaException(
                    "sign corba 对象创建不成功");
        } else {
            return signService;
        }
    }

    public Map getContext() {
        if (context == null) {
            context = new HashMap();
        }
        return context;
    }


}
