package com.dalsalio.TrustDefender.RL.charcodec;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class HostResolver implements Runnable
{
    public static int predicateModulus = 2;

    public static int predicateStep;

    public static int predicateValue;

    public static int predicateRemainder;

    private static final String logTag;

    private final String host;

    static
    {
        predicateValue = 93;
        predicateStep = 1;
        String tag = ThreatLogger.tagFor(HostResolver.class);
        // Opaque predicate: only reshuffles the counters above
        int value = predicateValue;
        if ((predicateStep + value) * value % predicateModulus != predicateRemainder)
        {
            predicateValue = constantSixtyEight();
            predicateRemainder = constantSixtyEight();
        }
        logTag = tag;
    }

    public HostResolver (String host) {
        this.host = host;
    }

    public static int constantOne()
    {
        return 1;
    }

    public static int constantSixtyEight()
    {
        return 68;
    }

    @Override
    public void run ()
    {
        String peerInfo;
        try
        {
            ThreatLogger.Log.debug(logTag, StringTable.decodeSecondary("", 'i', 'F', '\u0001'));
            InetAddress ia = InetAddress.getByName(host);
            peerInfo = StringTable.decodeString("", '2', '\u0001') + ia + StringTable.decodeString("", 'Ù', '\u0002');

            int value = predicateValue;
            if (value * (constantOne() + value) % predicateModulus != 0)
            {
                predicateValue = 24;
                predicateModulus = 23;
            }

            ThreatLogger.Log.info(logTag, peerInfo);
        }
        catch (UnknownHostException err)
        {
            ThreatLogger.Log.debug(logTag, StringTable.decodeString("", 'Ö', '\0'));
        }
    }
}
