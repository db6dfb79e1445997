/*
 * Starts both stand-in servers (AdsConfigServer, RecoveryServer) on this machine's loopback and
 * prints the addresses that the app's settings take: PrivateDiaryAppConstant.halfUrl and
 * adsManageUrl, PrivateDiaryConstant.forgetPasswordUrl and verifyCodeUrl.
 * Usage, from the project folder: java -cp target/classes servers.StandInServers [adsPort recoveryPort]
 */
package servers;

import java.io.IOException;
import java.nio.file.Path;

public class StandInServers {
    public static void main(String[] args) throws IOException {
        int adsPort = args.length > 0 ? Integer.parseInt(args[0]) : 8081;
        int recoveryPort = args.length > 1 ? Integer.parseInt(args[1]) : 8082;
        AdsConfigServer ads = new AdsConfigServer(adsPort, Path.of("stubs", "servers")).start();
        RecoveryServer recovery = new RecoveryServer(recoveryPort).start();
        System.out.println("halfUrl           = " + ads.baseUrl());
        System.out.println("adsManageUrl      = " + ads.baseUrl() + "Services/app_services.php?app_id=");
        System.out.println("forgetPasswordUrl = " + recovery.baseUrl() + "forget_password");
        System.out.println("verifyCodeUrl     = " + recovery.baseUrl() + "verify_my_code");
    }
}
