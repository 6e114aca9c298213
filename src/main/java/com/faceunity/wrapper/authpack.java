/*
 * Rebuilds a fixed 1124-byte buffer one byte at a time. For each index in turn, A() writes values
 * from a small hard-coded range and keeps the first one for which sha1_32 of the whole buffer
 * equals a hard-coded 32-bit target. sha1_32 hashes its argument with the platform SHA1
 * MessageDigest and packs the first four digest bytes big-endian into an int, returning 0 if the
 * digest cannot be produced. Every check hashes the entire buffer, so the loops depend on running
 * in index order, with the bytes not yet reached still at 0. A() returns the filled array and
 * keeps no state between calls.
 */
package com.faceunity.wrapper;

import java.security.MessageDigest;

/**
 * Has only static methods and no fields. A() builds the buffer and calls sha1_32 for every
 * candidate byte it tries.
 */
public class authpack {
    //////////////////////////////////////////////////////////////////////////
    // 计算 SHA1 摘要的前 32 位
    public static int sha1_32(byte[] bParam) {
        // Declared outside the try so the packing step below can read it once the digest has
        // succeeded.
        byte[] bResult;
        try {
            // getInstance hands out a fresh MessageDigest on each call, so concurrent callers
            // share no digest state.
            MessageDigest msgDigest = MessageDigest.getInstance("SHA1");
            // Hashes the whole array in one pass. When A() calls this with its 1124-byte pack,
            // that includes the zero bytes past the index currently being searched.
            bResult = msgDigest.digest(bParam);
        } catch (Exception e) {
            // Any failure, such as the algorithm name not being found, yields 0. In A() each
            // comparison would then see 0 against its target, so a loop could break only on a
            // target of 0.
            return 0;
        }
        // Each byte is masked with 0xff to drop sign extension and then shifted into place. The
        // four parts never overlap, so + acts as bitwise OR, and ^ 0 leaves the low byte
        // unchanged. Digest bytes 0x12 0x34 0x56 0x78 give 0x12345678 = 305419896. A first byte of
        // 0x80 or higher sets bit 31 and the int comes out negative, so negative targets in A()
        // are normal.
        int iRWResult = ((bResult[0] & 0xff) << 24) + ((bResult[1] & 0xff) << 16) + ((bResult[2] & 0xff) << 8) + ((bResult[3] & 0xff) ^ 0);
        // Only the top 32 of the 160 digest bits come back, so different buffers can share a
        // value. A() accepts the first candidate that matches.
        return iRWResult;
    }

    // 逐字节还原鉴权数据：每个字节取使当前缓冲区 SHA1 前 32 位与目标值相符的值
    public static byte[] A() {
        // A new zero-filled array on every call. Indexes 0 through 1123 are each written by
        // exactly one loop below, in ascending order, and the zeros after the current index take
        // part in every hash.
        byte[] pack = new byte[1124];
        // 23 tries, -11 through 11. If none matches, pack[0] stays 11, the last value written, and
        // every later loop hashes with that value in place.
        for (int i = -11; i < 12; i++) {
            // (byte) i never changes the value here, since every range stays within -128..127; an
            // upper bound of 128 is exclusive, so 127 is the highest value written.
            pack[0] = (byte) i;
            // The hash covers bytes already settled plus the zeros after this one, so each target
            // depends on the exact order of the loops; moving or reordering a loop changes every
            // hash after it.
            if (sha1_32(pack) == -2112749766) {
                // Leaving at once keeps the matching value in place; without the break, later
                // candidates would overwrite it.
                break;
            }
        }
        // 15 tries; if none match, it stays 106.
        for (int i = 92; i < 107; i++) {
            pack[1] = (byte) i;
            if (sha1_32(pack) == -497463068) {
                break;
            }
        }
        // 13 tries; if none match, it stays 72.
        for (int i = 60; i < 73; i++) {
            pack[2] = (byte) i;
            if (sha1_32(pack) == -119542069) {
                break;
            }
        }
        // 13 tries; if none match, it stays 110.
        for (int i = 98; i < 111; i++) {
            pack[3] = (byte) i;
            if (sha1_32(pack) == 431857495) {
                break;
            }
        }
        // 14 tries; if none match, it stays 127.
        for (int i = 114; i < 128; i++) {
            pack[4] = (byte) i;
            if (sha1_32(pack) == -471255371) {
                break;
            }
        }
        // 12 tries; if none match, it stays 119.
        for (int i = 108; i < 120; i++) {
            pack[5] = (byte) i;
            if (sha1_32(pack) == -1946024203) {
                break;
            }
        }
        // 10 tries; if none match, it stays -104.
        for (int i = -113; i < -103; i++) {
            pack[6] = (byte) i;
            if (sha1_32(pack) == 1322032535) {
                break;
            }
        }
        // 17 tries; if none match, it stays -6.
        for (int i = -22; i < -5; i++) {
            pack[7] = (byte) i;
            if (sha1_32(pack) == -803734061) {
                break;
            }
        }
        // 13 tries; if none match, it stays -104.
        for (int i = -116; i < -103; i++) {
            pack[8] = (byte) i;
            if (sha1_32(pack) == -1113780205) {
                break;
            }
        }
        // 22 tries; if none match, it stays 49.
        for (int i = 28; i < 50; i++) {
            pack[9] = (byte) i;
            if (sha1_32(pack) == 1741808399) {
                break;
            }
        }
        // 5 tries; if none match, it stays 109.
        for (int i = 105; i < 110; i++) {
            pack[10] = (byte) i;
            if (sha1_32(pack) == 776362642) {
                break;
            }
        }
        // 14 tries; if none match, it stays 15.
        for (int i = 2; i < 16; i++) {
            pack[11] = (byte) i;
            if (sha1_32(pack) == 1678763003) {
                break;
            }
        }
        // 20 tries; if none match, it stays -90.
        for (int i = -109; i < -89; i++) {
            pack[12] = (byte) i;
            if (sha1_32(pack) == 395517436) {
                break;
            }
        }
        // 25 tries; if none match, it stays 87.
        for (int i = 63; i < 88; i++) {
            pack[13] = (byte) i;
            if (sha1_32(pack) == -1438492778) {
                break;
            }
        }
        // 15 tries; if none match, it stays 67.
        for (int i = 53; i < 68; i++) {
            pack[14] = (byte) i;
            if (sha1_32(pack) == -171059278) {
                break;
            }
        }
        // 24 tries; if none match, it stays 80.
        for (int i = 57; i < 81; i++) {
            pack[15] = (byte) i;
            if (sha1_32(pack) == -1310453952) {
                break;
            }
        }
        // 14 tries; if none match, it stays 24.
        for (int i = 11; i < 25; i++) {
            pack[16] = (byte) i;
            if (sha1_32(pack) == -525321964) {
                break;
            }
        }
        // 16 tries; if none match, it stays 105.
        for (int i = 90; i < 106; i++) {
            pack[17] = (byte) i;
            if (sha1_32(pack) == -276121518) {
                break;
            }
        }
        // 17 tries; if none match, it stays 63.
        for (int i = 47; i < 64; i++) {
            pack[18] = (byte) i;
            if (sha1_32(pack) == 1224961268) {
                break;
            }
        }
        // 26 tries; if none match, it stays 22.
        for (int i = -3; i < 23; i++) {
            pack[19] = (byte) i;
            if (sha1_32(pack) == -672276674) {
                break;
            }
        }
        // 21 tries; if none match, it stays 93.
        for (int i = 73; i < 94; i++) {
            pack[20] = (byte) i;
            if (sha1_32(pack) == -816555950) {
                break;
            }
        }
        // 27 tries; if none match, it stays -22.
        for (int i = -48; i < -21; i++) {
            pack[21] = (byte) i;
            if (sha1_32(pack) == 1291890224) {
                break;
            }
        }
        // 25 tries; if none match, it stays -33.
        for (int i = -57; i < -32; i++) {
            pack[22] = (byte) i;
            if (sha1_32(pack) == 402753428) {
                break;
            }
        }
        // 16 tries; if none match, it stays 122.
        for (int i = 107; i < 123; i++) {
            pack[23] = (byte) i;
            if (sha1_32(pack) == 2128086135) {
                break;
            }
        }
        // 14 tries; if none match, it stays 79.
        for (int i = 66; i < 80; i++) {
            pack[24] = (byte) i;
            if (sha1_32(pack) == 1819722588) {
                break;
            }
        }
        // 13 tries; if none match, it stays -63.
        for (int i = -75; i < -62; i++) {
            pack[25] = (byte) i;
            if (sha1_32(pack) == -633789643) {
                break;
            }
        }
        // 9 tries; if none match, it stays 78.
        for (int i = 70; i < 79; i++) {
            pack[26] = (byte) i;
            if (sha1_32(pack) == 668690136) {
                break;
            }
        }
        // 5 tries; if none match, it stays -25.
        for (int i = -29; i < -24; i++) {
            pack[27] = (byte) i;
            if (sha1_32(pack) == 1486607833) {
                break;
            }
        }
        // 10 tries; if none match, it stays -79.
        for (int i = -88; i < -78; i++) {
            pack[28] = (byte) i;
            if (sha1_32(pack) == 154804395) {
                break;
            }
        }
        // 15 tries; if none match, it stays -101.
        for (int i = -115; i < -100; i++) {
            pack[29] = (byte) i;
            if (sha1_32(pack) == 667474373) {
                break;
            }
        }
        // 11 tries; if none match, it stays 127.
        for (int i = 117; i < 128; i++) {
            pack[30] = (byte) i;
            if (sha1_32(pack) == -1514837370) {
                break;
            }
        }
        // 24 tries; if none match, it stays 24.
        for (int i = 1; i < 25; i++) {
            pack[31] = (byte) i;
            if (sha1_32(pack) == 19965576) {
                break;
            }
        }
        // 21 tries; if none match, it stays 55.
        for (int i = 35; i < 56; i++) {
            pack[32] = (byte) i;
            if (sha1_32(pack) == 778089946) {
                break;
            }
        }
        // Only one candidate, so this byte is always -128 whatever the hash gives.
        for (int i = -128; i < -127; i++) {
            pack[33] = (byte) i;
            if (sha1_32(pack) == 2038324993) {
                break;
            }
        }
        // 23 tries; if none match, it stays -82.
        for (int i = -104; i < -81; i++) {
            pack[34] = (byte) i;
            if (sha1_32(pack) == -2108644504) {
                break;
            }
        }
        // 5 tries; if none match, it stays 122.
        for (int i = 118; i < 123; i++) {
            pack[35] = (byte) i;
            if (sha1_32(pack) == 301164793) {
                break;
            }
        }
        // 22 tries; if none match, it stays 59.
        for (int i = 38; i < 60; i++) {
            pack[36] = (byte) i;
            if (sha1_32(pack) == 778893438) {
                break;
            }
        }
        // 17 tries; if none match, it stays 21.
        for (int i = 5; i < 22; i++) {
            pack[37] = (byte) i;
            if (sha1_32(pack) == -1262158302) {
                break;
            }
        }
        // 13 tries; if none match, it stays -68.
        for (int i = -80; i < -67; i++) {
            pack[38] = (byte) i;
            if (sha1_32(pack) == -1695149331) {
                break;
            }
        }
        // 14 tries; if none match, it stays 127.
        for (int i = 114; i < 128; i++) {
            pack[39] = (byte) i;
            if (sha1_32(pack) == 2012918635) {
                break;
            }
        }
        // 16 tries; if none match, it stays -93.
        for (int i = -108; i < -92; i++) {
            pack[40] = (byte) i;
            if (sha1_32(pack) == 947936244) {
                break;
            }
        }
        // 8 tries; if none match, it stays -99.
        for (int i = -106; i < -98; i++) {
            pack[41] = (byte) i;
            if (sha1_32(pack) == 572699666) {
                break;
            }
        }
        // 13 tries; if none match, it stays -116.
        for (int i = -128; i < -115; i++) {
            pack[42] = (byte) i;
            if (sha1_32(pack) == -444465750) {
                break;
            }
        }
        // 24 tries; if none match, it stays 21.
        for (int i = -2; i < 22; i++) {
            pack[43] = (byte) i;
            if (sha1_32(pack) == -1757669545) {
                break;
            }
        }
        // 6 tries; if none match, it stays 66.
        for (int i = 61; i < 67; i++) {
            pack[44] = (byte) i;
            if (sha1_32(pack) == -1249379359) {
                break;
            }
        }
        // 20 tries; if none match, it stays 119.
        for (int i = 100; i < 120; i++) {
            pack[45] = (byte) i;
            if (sha1_32(pack) == 598991301) {
                break;
            }
        }
        // 9 tries; if none match, it stays -55.
        for (int i = -63; i < -54; i++) {
            pack[46] = (byte) i;
            if (sha1_32(pack) == 156870020) {
                break;
            }
        }
        // 28 tries; if none match, it stays -26.
        for (int i = -53; i < -25; i++) {
            pack[47] = (byte) i;
            if (sha1_32(pack) == 1234908917) {
                break;
            }
        }
        // 18 tries; if none match, it stays -91.
        for (int i = -108; i < -90; i++) {
            pack[48] = (byte) i;
            if (sha1_32(pack) == -430819296) {
                break;
            }
        }
        // 31 tries; if none match, it stays 22.
        for (int i = -8; i < 23; i++) {
            pack[49] = (byte) i;
            if (sha1_32(pack) == -1354891982) {
                break;
            }
        }
        // 13 tries; if none match, it stays 38.
        for (int i = 26; i < 39; i++) {
            pack[50] = (byte) i;
            if (sha1_32(pack) == 288351392) {
                break;
            }
        }
        // 26 tries; if none match, it stays 19.
        for (int i = -6; i < 20; i++) {
            pack[51] = (byte) i;
            if (sha1_32(pack) == 409346763) {
                break;
            }
        }
        // 21 tries; if none match, it stays 111.
        for (int i = 91; i < 112; i++) {
            pack[52] = (byte) i;
            if (sha1_32(pack) == -576095438) {
                break;
            }
        }
        // 15 tries; if none match, it stays -114.
        for (int i = -128; i < -113; i++) {
            pack[53] = (byte) i;
            if (sha1_32(pack) == 1226783816) {
                break;
            }
        }
        // 5 tries; if none match, it stays -28.
        for (int i = -32; i < -27; i++) {
            pack[54] = (byte) i;
            if (sha1_32(pack) == -1995256083) {
                break;
            }
        }
        // 13 tries; if none match, it stays -53.
        for (int i = -65; i < -52; i++) {
            pack[55] = (byte) i;
            if (sha1_32(pack) == 1359694549) {
                break;
            }
        }
        // 17 tries; if none match, it stays 76.
        for (int i = 60; i < 77; i++) {
            pack[56] = (byte) i;
            if (sha1_32(pack) == -1801653153) {
                break;
            }
        }
        // 23 tries; if none match, it stays -41.
        for (int i = -63; i < -40; i++) {
            pack[57] = (byte) i;
            if (sha1_32(pack) == -1798813148) {
                break;
            }
        }
        // 9 tries; if none match, it stays -120.
        for (int i = -128; i < -119; i++) {
            pack[58] = (byte) i;
            if (sha1_32(pack) == 2121367245) {
                break;
            }
        }
        // 12 tries; if none match, it stays 40.
        for (int i = 29; i < 41; i++) {
            pack[59] = (byte) i;
            if (sha1_32(pack) == 750670860) {
                break;
            }
        }
        // 25 tries; if none match, it stays 2.
        for (int i = -22; i < 3; i++) {
            pack[60] = (byte) i;
            if (sha1_32(pack) == 687954581) {
                break;
            }
        }
        // 15 tries; if none match, it stays 97.
        for (int i = 83; i < 98; i++) {
            pack[61] = (byte) i;
            if (sha1_32(pack) == -232047778) {
                break;
            }
        }
        // 13 tries; if none match, it stays 21.
        for (int i = 9; i < 22; i++) {
            pack[62] = (byte) i;
            if (sha1_32(pack) == -1571532750) {
                break;
            }
        }
        // 21 tries; if none match, it stays -95.
        for (int i = -115; i < -94; i++) {
            pack[63] = (byte) i;
            if (sha1_32(pack) == 1623585082) {
                break;
            }
        }
        // 20 tries; if none match, it stays -101.
        for (int i = -120; i < -100; i++) {
            pack[64] = (byte) i;
            if (sha1_32(pack) == -1089942434) {
                break;
            }
        }
        // 6 tries; if none match, it stays -100.
        for (int i = -105; i < -99; i++) {
            pack[65] = (byte) i;
            if (sha1_32(pack) == 1983069572) {
                break;
            }
        }
        // Only one candidate, so this byte is always -102 whatever the hash gives.
        for (int i = -102; i < -101; i++) {
            pack[66] = (byte) i;
            if (sha1_32(pack) == -1880645780) {
                break;
            }
        }
        // 25 tries; if none match, it stays 109.
        for (int i = 85; i < 110; i++) {
            pack[67] = (byte) i;
            if (sha1_32(pack) == 427142882) {
                break;
            }
        }
        // 9 tries; if none match, it stays 122.
        for (int i = 114; i < 123; i++) {
            pack[68] = (byte) i;
            if (sha1_32(pack) == 600499724) {
                break;
            }
        }
        // 20 tries; if none match, it stays 1.
        for (int i = -18; i < 2; i++) {
            pack[69] = (byte) i;
            if (sha1_32(pack) == -2049138367) {
                break;
            }
        }
        // 7 tries; if none match, it stays -50.
        for (int i = -56; i < -49; i++) {
            pack[70] = (byte) i;
            if (sha1_32(pack) == -1292242440) {
                break;
            }
        }
        // 19 tries; if none match, it stays 59.
        for (int i = 41; i < 60; i++) {
            pack[71] = (byte) i;
            if (sha1_32(pack) == 280243860) {
                break;
            }
        }
        // 17 tries; if none match, it stays -98.
        for (int i = -114; i < -97; i++) {
            pack[72] = (byte) i;
            if (sha1_32(pack) == 1667273751) {
                break;
            }
        }
        // 13 tries; if none match, it stays 13.
        for (int i = 1; i < 14; i++) {
            pack[73] = (byte) i;
            if (sha1_32(pack) == -502465605) {
                break;
            }
        }
        // 14 tries; if none match, it stays 9.
        for (int i = -4; i < 10; i++) {
            pack[74] = (byte) i;
            if (sha1_32(pack) == -139777646) {
                break;
            }
        }
        // 7 tries; if none match, it stays 28.
        for (int i = 22; i < 29; i++) {
            pack[75] = (byte) i;
            if (sha1_32(pack) == 1983488443) {
                break;
            }
        }
        // 6 tries; if none match, it stays -60.
        for (int i = -65; i < -59; i++) {
            pack[76] = (byte) i;
            if (sha1_32(pack) == -1387471725) {
                break;
            }
        }
        // 18 tries; if none match, it stays 12.
        for (int i = -5; i < 13; i++) {
            pack[77] = (byte) i;
            if (sha1_32(pack) == -1936382300) {
                break;
            }
        }
        // 17 tries; if none match, it stays -60.
        for (int i = -76; i < -59; i++) {
            pack[78] = (byte) i;
            if (sha1_32(pack) == -1363920595) {
                break;
            }
        }
        // 12 tries; if none match, it stays -29.
        for (int i = -40; i < -28; i++) {
            pack[79] = (byte) i;
            if (sha1_32(pack) == 1191733571) {
                break;
            }
        }
        // 18 tries; if none match, it stays -94.
        for (int i = -111; i < -93; i++) {
            pack[80] = (byte) i;
            if (sha1_32(pack) == -1066889621) {
                break;
            }
        }
        // 4 tries; if none match, it stays 84.
        for (int i = 81; i < 85; i++) {
            pack[81] = (byte) i;
            if (sha1_32(pack) == -1122198758) {
                break;
            }
        }
        // 17 tries; if none match, it stays 63.
        for (int i = 47; i < 64; i++) {
            pack[82] = (byte) i;
            if (sha1_32(pack) == 1421360407) {
                break;
            }
        }
        // 14 tries; if none match, it stays 1.
        for (int i = -12; i < 2; i++) {
            pack[83] = (byte) i;
            if (sha1_32(pack) == 2058170467) {
                break;
            }
        }
        // 20 tries; if none match, it stays -58.
        for (int i = -77; i < -57; i++) {
            pack[84] = (byte) i;
            if (sha1_32(pack) == -768926364) {
                break;
            }
        }
        // 20 tries; if none match, it stays 49.
        for (int i = 30; i < 50; i++) {
            pack[85] = (byte) i;
            if (sha1_32(pack) == 77659590) {
                break;
            }
        }
        // 13 tries; if none match, it stays 107.
        for (int i = 95; i < 108; i++) {
            pack[86] = (byte) i;
            if (sha1_32(pack) == -1372204167) {
                break;
            }
        }
        // 12 tries; if none match, it stays 57.
        for (int i = 46; i < 58; i++) {
            pack[87] = (byte) i;
            if (sha1_32(pack) == 431206973) {
                break;
            }
        }
        // 26 tries; if none match, it stays 11.
        for (int i = -14; i < 12; i++) {
            pack[88] = (byte) i;
            if (sha1_32(pack) == -835382308) {
                break;
            }
        }
        // 27 tries; if none match, it stays -43.
        for (int i = -69; i < -42; i++) {
            pack[89] = (byte) i;
            if (sha1_32(pack) == -1925707796) {
                break;
            }
        }
        // 12 tries; if none match, it stays -116.
        for (int i = -127; i < -115; i++) {
            pack[90] = (byte) i;
            if (sha1_32(pack) == -1819687240) {
                break;
            }
        }
        // 23 tries; if none match, it stays 122.
        for (int i = 100; i < 123; i++) {
            pack[91] = (byte) i;
            if (sha1_32(pack) == 1845076508) {
                break;
            }
        }
        // 20 tries; if none match, it stays 24.
        for (int i = 5; i < 25; i++) {
            pack[92] = (byte) i;
            if (sha1_32(pack) == -6522560) {
                break;
            }
        }
        // 8 tries; if none match, it stays -66.
        for (int i = -73; i < -65; i++) {
            pack[93] = (byte) i;
            if (sha1_32(pack) == -1559833427) {
                break;
            }
        }
        // 24 tries; if none match, it stays 18.
        for (int i = -5; i < 19; i++) {
            pack[94] = (byte) i;
            if (sha1_32(pack) == 1478699042) {
                break;
            }
        }
        // 10 tries; if none match, it stays -102.
        for (int i = -111; i < -101; i++) {
            pack[95] = (byte) i;
            if (sha1_32(pack) == 1768354907) {
                break;
            }
        }
        // 12 tries; if none match, it stays -23.
        for (int i = -34; i < -22; i++) {
            pack[96] = (byte) i;
            if (sha1_32(pack) == -313449383) {
                break;
            }
        }
        // 25 tries; if none match, it stays 84.
        for (int i = 60; i < 85; i++) {
            pack[97] = (byte) i;
            if (sha1_32(pack) == -1306838850) {
                break;
            }
        }
        // 21 tries; if none match, it stays 103.
        for (int i = 83; i < 104; i++) {
            pack[98] = (byte) i;
            if (sha1_32(pack) == 683715467) {
                break;
            }
        }
        // 12 tries; if none match, it stays 86.
        for (int i = 75; i < 87; i++) {
            pack[99] = (byte) i;
            if (sha1_32(pack) == -561536442) {
                break;
            }
        }
        // 27 tries; if none match, it stays -28.
        for (int i = -54; i < -27; i++) {
            pack[100] = (byte) i;
            if (sha1_32(pack) == 1079744073) {
                break;
            }
        }
        // 14 tries; if none match, it stays -92.
        for (int i = -105; i < -91; i++) {
            pack[101] = (byte) i;
            if (sha1_32(pack) == -188002090) {
                break;
            }
        }
        // 16 tries; if none match, it stays -13.
        for (int i = -28; i < -12; i++) {
            pack[102] = (byte) i;
            if (sha1_32(pack) == 872779727) {
                break;
            }
        }
        // 14 tries; if none match, it stays -33.
        for (int i = -46; i < -32; i++) {
            pack[103] = (byte) i;
            if (sha1_32(pack) == 1242839415) {
                break;
            }
        }
        // 14 tries; if none match, it stays 47.
        for (int i = 34; i < 48; i++) {
            pack[104] = (byte) i;
            if (sha1_32(pack) == -1071142604) {
                break;
            }
        }
        // 24 tries; if none match, it stays -43.
        for (int i = -66; i < -42; i++) {
            pack[105] = (byte) i;
            if (sha1_32(pack) == -89996334) {
                break;
            }
        }
        // 21 tries; if none match, it stays 24.
        for (int i = 4; i < 25; i++) {
            pack[106] = (byte) i;
            if (sha1_32(pack) == -167747497) {
                break;
            }
        }
        // 30 tries; if none match, it stays -76.
        for (int i = -105; i < -75; i++) {
            pack[107] = (byte) i;
            if (sha1_32(pack) == 274616366) {
                break;
            }
        }
        // 5 tries; if none match, it stays -6.
        for (int i = -10; i < -5; i++) {
            pack[108] = (byte) i;
            if (sha1_32(pack) == -613634346) {
                break;
            }
        }
        // 13 tries; if none match, it stays -105.
        for (int i = -117; i < -104; i++) {
            pack[109] = (byte) i;
            if (sha1_32(pack) == -1346620516) {
                break;
            }
        }
        // 16 tries; if none match, it stays 28.
        for (int i = 13; i < 29; i++) {
            pack[110] = (byte) i;
            if (sha1_32(pack) == -48790593) {
                break;
            }
        }
        // 20 tries; if none match, it stays 87.
        for (int i = 68; i < 88; i++) {
            pack[111] = (byte) i;
            if (sha1_32(pack) == -67232566) {
                break;
            }
        }
        // 10 tries; if none match, it stays -37.
        for (int i = -46; i < -36; i++) {
            pack[112] = (byte) i;
            if (sha1_32(pack) == 1759924907) {
                break;
            }
        }
        // 13 tries; if none match, it stays 47.
        for (int i = 35; i < 48; i++) {
            pack[113] = (byte) i;
            if (sha1_32(pack) == -1984680191) {
                break;
            }
        }
        // 11 tries; if none match, it stays 61.
        for (int i = 51; i < 62; i++) {
            pack[114] = (byte) i;
            if (sha1_32(pack) == -1333341880) {
                break;
            }
        }
        // 4 tries; if none match, it stays -103.
        for (int i = -106; i < -102; i++) {
            pack[115] = (byte) i;
            if (sha1_32(pack) == 379166569) {
                break;
            }
        }
        // 6 tries; if none match, it stays 78.
        for (int i = 73; i < 79; i++) {
            pack[116] = (byte) i;
            if (sha1_32(pack) == -724207999) {
                break;
            }
        }
        // 16 tries; if none match, it stays -78.
        for (int i = -93; i < -77; i++) {
            pack[117] = (byte) i;
            if (sha1_32(pack) == -374088330) {
                break;
            }
        }
        // 25 tries; if none match, it stays 84.
        for (int i = 60; i < 85; i++) {
            pack[118] = (byte) i;
            if (sha1_32(pack) == -964348854) {
                break;
            }
        }
        // 18 tries; if none match, it stays 43.
        for (int i = 26; i < 44; i++) {
            pack[119] = (byte) i;
            if (sha1_32(pack) == -1417803631) {
                break;
            }
        }
        // 13 tries; if none match, it stays 127.
        for (int i = 115; i < 128; i++) {
            pack[120] = (byte) i;
            if (sha1_32(pack) == -1232964958) {
                break;
            }
        }
        // 20 tries; if none match, it stays 17.
        for (int i = -2; i < 18; i++) {
            pack[121] = (byte) i;
            if (sha1_32(pack) == -835549812) {
                break;
            }
        }
        // 20 tries; if none match, it stays -78.
        for (int i = -97; i < -77; i++) {
            pack[122] = (byte) i;
            if (sha1_32(pack) == -523323260) {
                break;
            }
        }
        // 13 tries; if none match, it stays 125.
        for (int i = 113; i < 126; i++) {
            pack[123] = (byte) i;
            if (sha1_32(pack) == -559192392) {
                break;
            }
        }
        // 11 tries; if none match, it stays -47.
        for (int i = -57; i < -46; i++) {
            pack[124] = (byte) i;
            if (sha1_32(pack) == 1581930762) {
                break;
            }
        }
        // 10 tries; if none match, it stays 36.
        for (int i = 27; i < 37; i++) {
            pack[125] = (byte) i;
            if (sha1_32(pack) == 1368787299) {
                break;
            }
        }
        // 22 tries; if none match, it stays -7.
        for (int i = -28; i < -6; i++) {
            pack[126] = (byte) i;
            if (sha1_32(pack) == -984394327) {
                break;
            }
        }
        // 19 tries; if none match, it stays 100.
        for (int i = 82; i < 101; i++) {
            pack[127] = (byte) i;
            if (sha1_32(pack) == 1081259337) {
                break;
            }
        }
        // 19 tries; if none match, it stays -33.
        for (int i = -51; i < -32; i++) {
            pack[128] = (byte) i;
            if (sha1_32(pack) == -99496733) {
                break;
            }
        }
        // 23 tries; if none match, it stays -57.
        for (int i = -79; i < -56; i++) {
            pack[129] = (byte) i;
            if (sha1_32(pack) == 1983737428) {
                break;
            }
        }
        // 25 tries; if none match, it stays -73.
        for (int i = -97; i < -72; i++) {
            pack[130] = (byte) i;
            if (sha1_32(pack) == 419305466) {
                break;
            }
        }
        // 12 tries; if none match, it stays -22.
        for (int i = -33; i < -21; i++) {
            pack[131] = (byte) i;
            if (sha1_32(pack) == -410834977) {
                break;
            }
        }
        // 15 tries; if none match, it stays -109.
        for (int i = -123; i < -108; i++) {
            pack[132] = (byte) i;
            if (sha1_32(pack) == -904895697) {
                break;
            }
        }
        // 25 tries; if none match, it stays -3.
        for (int i = -27; i < -2; i++) {
            pack[133] = (byte) i;
            if (sha1_32(pack) == 177846716) {
                break;
            }
        }
        // 15 tries; if none match, it stays -59.
        for (int i = -73; i < -58; i++) {
            pack[134] = (byte) i;
            if (sha1_32(pack) == 2090374666) {
                break;
            }
        }
        // 19 tries; if none match, it stays -96.
        for (int i = -114; i < -95; i++) {
            pack[135] = (byte) i;
            if (sha1_32(pack) == 1215789685) {
                break;
            }
        }
        // 10 tries; if none match, it stays 67.
        for (int i = 58; i < 68; i++) {
            pack[136] = (byte) i;
            if (sha1_32(pack) == 618095351) {
                break;
            }
        }
        // 11 tries; if none match, it stays 21.
        for (int i = 11; i < 22; i++) {
            pack[137] = (byte) i;
            if (sha1_32(pack) == 1882614643) {
                break;
            }
        }
        // 15 tries; if none match, it stays -67.
        for (int i = -81; i < -66; i++) {
            pack[138] = (byte) i;
            if (sha1_32(pack) == -460043056) {
                break;
            }
        }
        // 7 tries; if none match, it stays -70.
        for (int i = -76; i < -69; i++) {
            pack[139] = (byte) i;
            if (sha1_32(pack) == 86619112) {
                break;
            }
        }
        // 22 tries; if none match, it stays 81.
        for (int i = 60; i < 82; i++) {
            pack[140] = (byte) i;
            if (sha1_32(pack) == -1184629221) {
                break;
            }
        }
        // 18 tries; if none match, it stays -64.
        for (int i = -81; i < -63; i++) {
            pack[141] = (byte) i;
            if (sha1_32(pack) == 36413603) {
                break;
            }
        }
        // 19 tries; if none match, it stays -89.
        for (int i = -107; i < -88; i++) {
            pack[142] = (byte) i;
            if (sha1_32(pack) == -87822575) {
                break;
            }
        }
        // 25 tries; if none match, it stays 30.
        for (int i = 6; i < 31; i++) {
            pack[143] = (byte) i;
            if (sha1_32(pack) == -1610969585) {
                break;
            }
        }
        // 12 tries; if none match, it stays 22.
        for (int i = 11; i < 23; i++) {
            pack[144] = (byte) i;
            if (sha1_32(pack) == -19309609) {
                break;
            }
        }
        // 21 tries; if none match, it stays 100.
        for (int i = 80; i < 101; i++) {
            pack[145] = (byte) i;
            if (sha1_32(pack) == -1076884314) {
                break;
            }
        }
        // 10 tries; if none match, it stays -19.
        for (int i = -28; i < -18; i++) {
            pack[146] = (byte) i;
            if (sha1_32(pack) == 1333619203) {
                break;
            }
        }
        // 20 tries; if none match, it stays 113.
        for (int i = 94; i < 114; i++) {
            pack[147] = (byte) i;
            if (sha1_32(pack) == 150803669) {
                break;
            }
        }
        // 18 tries; if none match, it stays 114.
        for (int i = 97; i < 115; i++) {
            pack[148] = (byte) i;
            if (sha1_32(pack) == 1959908485) {
                break;
            }
        }
        // 16 tries; if none match, it stays 123.
        for (int i = 108; i < 124; i++) {
            pack[149] = (byte) i;
            if (sha1_32(pack) == -191226348) {
                break;
            }
        }
        // 21 tries; if none match, it stays -34.
        for (int i = -54; i < -33; i++) {
            pack[150] = (byte) i;
            if (sha1_32(pack) == -2102697687) {
                break;
            }
        }
        // 13 tries; if none match, it stays -26.
        for (int i = -38; i < -25; i++) {
            pack[151] = (byte) i;
            if (sha1_32(pack) == -799144758) {
                break;
            }
        }
        // 20 tries; if none match, it stays -89.
        for (int i = -108; i < -88; i++) {
            pack[152] = (byte) i;
            if (sha1_32(pack) == 546803987) {
                break;
            }
        }
        // 14 tries; if none match, it stays -77.
        for (int i = -90; i < -76; i++) {
            pack[153] = (byte) i;
            if (sha1_32(pack) == -294859091) {
                break;
            }
        }
        // 21 tries; if none match, it stays 27.
        for (int i = 7; i < 28; i++) {
            pack[154] = (byte) i;
            if (sha1_32(pack) == 1168569796) {
                break;
            }
        }
        // 21 tries; if none match, it stays -88.
        for (int i = -108; i < -87; i++) {
            pack[155] = (byte) i;
            if (sha1_32(pack) == 201843607) {
                break;
            }
        }
        // 24 tries; if none match, it stays -37.
        for (int i = -60; i < -36; i++) {
            pack[156] = (byte) i;
            if (sha1_32(pack) == 1663504644) {
                break;
            }
        }
        // 13 tries; if none match, it stays -32.
        for (int i = -44; i < -31; i++) {
            pack[157] = (byte) i;
            if (sha1_32(pack) == -1713939513) {
                break;
            }
        }
        // 15 tries; if none match, it stays -103.
        for (int i = -117; i < -102; i++) {
            pack[158] = (byte) i;
            if (sha1_32(pack) == -983629335) {
                break;
            }
        }
        // 22 tries; if none match, it stays -71.
        for (int i = -92; i < -70; i++) {
            pack[159] = (byte) i;
            if (sha1_32(pack) == -1361391244) {
                break;
            }
        }
        // 12 tries; if none match, it stays 47.
        for (int i = 36; i < 48; i++) {
            pack[160] = (byte) i;
            if (sha1_32(pack) == -972116991) {
                break;
            }
        }
        // 22 tries; if none match, it stays -107.
        for (int i = -128; i < -106; i++) {
            pack[161] = (byte) i;
            if (sha1_32(pack) == 746459808) {
                break;
            }
        }
        // 30 tries; if none match, it stays -77.
        for (int i = -106; i < -76; i++) {
            pack[162] = (byte) i;
            if (sha1_32(pack) == -698987977) {
                break;
            }
        }
        // 21 tries; if none match, it stays -92.
        for (int i = -112; i < -91; i++) {
            pack[163] = (byte) i;
            if (sha1_32(pack) == 952791551) {
                break;
            }
        }
        // 23 tries; if none match, it stays 22.
        for (int i = 0; i < 23; i++) {
            pack[164] = (byte) i;
            if (sha1_32(pack) == 1319196289) {
                break;
            }
        }
        // 18 tries; if none match, it stays -111.
        for (int i = -128; i < -110; i++) {
            pack[165] = (byte) i;
            if (sha1_32(pack) == 584816380) {
                break;
            }
        }
        // 19 tries; if none match, it stays 62.
        for (int i = 44; i < 63; i++) {
            pack[166] = (byte) i;
            if (sha1_32(pack) == -1325589523) {
                break;
            }
        }
        // 16 tries; if none match, it stays 28.
        for (int i = 13; i < 29; i++) {
            pack[167] = (byte) i;
            if (sha1_32(pack) == -226026358) {
                break;
            }
        }
        // 22 tries; if none match, it stays 20.
        for (int i = -1; i < 21; i++) {
            pack[168] = (byte) i;
            if (sha1_32(pack) == -1237347842) {
                break;
            }
        }
        // 15 tries; if none match, it stays 67.
        for (int i = 53; i < 68; i++) {
            pack[169] = (byte) i;
            if (sha1_32(pack) == -240988032) {
                break;
            }
        }
        // 22 tries; if none match, it stays 44.
        for (int i = 23; i < 45; i++) {
            pack[170] = (byte) i;
            if (sha1_32(pack) == -702530347) {
                break;
            }
        }
        // 17 tries; if none match, it stays 105.
        for (int i = 89; i < 106; i++) {
            pack[171] = (byte) i;
            if (sha1_32(pack) == -1540440367) {
                break;
            }
        }
        // 13 tries; if none match, it stays -6.
        for (int i = -18; i < -5; i++) {
            pack[172] = (byte) i;
            if (sha1_32(pack) == 1921620226) {
                break;
            }
        }
        // 10 tries; if none match, it stays 89.
        for (int i = 80; i < 90; i++) {
            pack[173] = (byte) i;
            if (sha1_32(pack) == -1149727983) {
                break;
            }
        }
        // 16 tries; if none match, it stays 42.
        for (int i = 27; i < 43; i++) {
            pack[174] = (byte) i;
            if (sha1_32(pack) == 667209419) {
                break;
            }
        }
        // 10 tries; if none match, it stays -18.
        for (int i = -27; i < -17; i++) {
            pack[175] = (byte) i;
            if (sha1_32(pack) == 2004555356) {
                break;
            }
        }
        // 10 tries; if none match, it stays 127.
        for (int i = 118; i < 128; i++) {
            pack[176] = (byte) i;
            if (sha1_32(pack) == -2119274488) {
                break;
            }
        }
        // 17 tries; if none match, it stays 20.
        for (int i = 4; i < 21; i++) {
            pack[177] = (byte) i;
            if (sha1_32(pack) == 944578180) {
                break;
            }
        }
        // 17 tries; if none match, it stays -45.
        for (int i = -61; i < -44; i++) {
            pack[178] = (byte) i;
            if (sha1_32(pack) == 358753144) {
                break;
            }
        }
        // 14 tries; if none match, it stays -72.
        for (int i = -85; i < -71; i++) {
            pack[179] = (byte) i;
            if (sha1_32(pack) == -543334002) {
                break;
            }
        }
        // 14 tries; if none match, it stays 78.
        for (int i = 65; i < 79; i++) {
            pack[180] = (byte) i;
            if (sha1_32(pack) == 632158691) {
                break;
            }
        }
        // 14 tries; if none match, it stays -27.
        for (int i = -40; i < -26; i++) {
            pack[181] = (byte) i;
            if (sha1_32(pack) == 58643890) {
                break;
            }
        }
        // 13 tries; if none match, it stays -116.
        for (int i = -128; i < -115; i++) {
            pack[182] = (byte) i;
            if (sha1_32(pack) == -602281498) {
                break;
            }
        }
        // 7 tries; if none match, it stays 102.
        for (int i = 96; i < 103; i++) {
            pack[183] = (byte) i;
            if (sha1_32(pack) == -201976472) {
                break;
            }
        }
        // 5 tries; if none match, it stays 114.
        for (int i = 110; i < 115; i++) {
            pack[184] = (byte) i;
            if (sha1_32(pack) == 2054083672) {
                break;
            }
        }
        // 20 tries; if none match, it stays 122.
        for (int i = 103; i < 123; i++) {
            pack[185] = (byte) i;
            if (sha1_32(pack) == -1002190607) {
                break;
            }
        }
        // 14 tries; if none match, it stays -20.
        for (int i = -33; i < -19; i++) {
            pack[186] = (byte) i;
            if (sha1_32(pack) == 522748953) {
                break;
            }
        }
        // 27 tries; if none match, it stays 68.
        for (int i = 42; i < 69; i++) {
            pack[187] = (byte) i;
            if (sha1_32(pack) == 2050315885) {
                break;
            }
        }
        // 14 tries; if none match, it stays 51.
        for (int i = 38; i < 52; i++) {
            pack[188] = (byte) i;
            if (sha1_32(pack) == -940456604) {
                break;
            }
        }
        // 18 tries; if none match, it stays -66.
        for (int i = -83; i < -65; i++) {
            pack[189] = (byte) i;
            if (sha1_32(pack) == -1534203386) {
                break;
            }
        }
        // 29 tries; if none match, it stays 119.
        for (int i = 91; i < 120; i++) {
            pack[190] = (byte) i;
            if (sha1_32(pack) == 951369168) {
                break;
            }
        }
        // 5 tries; if none match, it stays 53.
        for (int i = 49; i < 54; i++) {
            pack[191] = (byte) i;
            if (sha1_32(pack) == 1542526856) {
                break;
            }
        }
        // 20 tries; if none match, it stays -75.
        for (int i = -94; i < -74; i++) {
            pack[192] = (byte) i;
            if (sha1_32(pack) == -1721335739) {
                break;
            }
        }
        // 18 tries; if none match, it stays -25.
        for (int i = -42; i < -24; i++) {
            pack[193] = (byte) i;
            if (sha1_32(pack) == 544159932) {
                break;
            }
        }
        // 23 tries; if none match, it stays -54.
        for (int i = -76; i < -53; i++) {
            pack[194] = (byte) i;
            if (sha1_32(pack) == -1290025422) {
                break;
            }
        }
        // 11 tries; if none match, it stays 113.
        for (int i = 103; i < 114; i++) {
            pack[195] = (byte) i;
            if (sha1_32(pack) == 1267496048) {
                break;
            }
        }
        // 17 tries; if none match, it stays 29.
        for (int i = 13; i < 30; i++) {
            pack[196] = (byte) i;
            if (sha1_32(pack) == 881189270) {
                break;
            }
        }
        // 7 tries; if none match, it stays 90.
        for (int i = 84; i < 91; i++) {
            pack[197] = (byte) i;
            if (sha1_32(pack) == 2146090386) {
                break;
            }
        }
        // 19 tries; if none match, it stays 39.
        for (int i = 21; i < 40; i++) {
            pack[198] = (byte) i;
            if (sha1_32(pack) == -1389899694) {
                break;
            }
        }
        // 26 tries; if none match, it stays -77.
        for (int i = -102; i < -76; i++) {
            pack[199] = (byte) i;
            if (sha1_32(pack) == -394627710) {
                break;
            }
        }
        // 8 tries; if none match, it stays 65.
        for (int i = 58; i < 66; i++) {
            pack[200] = (byte) i;
            if (sha1_32(pack) == -349806232) {
                break;
            }
        }
        // 22 tries; if none match, it stays 29.
        for (int i = 8; i < 30; i++) {
            pack[201] = (byte) i;
            if (sha1_32(pack) == -1076864980) {
                break;
            }
        }
        // 23 tries; if none match, it stays -105.
        for (int i = -127; i < -104; i++) {
            pack[202] = (byte) i;
            if (sha1_32(pack) == 1415762353) {
                break;
            }
        }
        // 27 tries; if none match, it stays 6.
        for (int i = -20; i < 7; i++) {
            pack[203] = (byte) i;
            if (sha1_32(pack) == -137513167) {
                break;
            }
        }
        // 28 tries; if none match, it stays 82.
        for (int i = 55; i < 83; i++) {
            pack[204] = (byte) i;
            if (sha1_32(pack) == -2114441027) {
                break;
            }
        }
        // 6 tries; if none match, it stays -62.
        for (int i = -67; i < -61; i++) {
            pack[205] = (byte) i;
            if (sha1_32(pack) == 2061137741) {
                break;
            }
        }
        // 12 tries; if none match, it stays -84.
        for (int i = -95; i < -83; i++) {
            pack[206] = (byte) i;
            if (sha1_32(pack) == -71982571) {
                break;
            }
        }
        // 7 tries; if none match, it stays -13.
        for (int i = -19; i < -12; i++) {
            pack[207] = (byte) i;
            if (sha1_32(pack) == 644369987) {
                break;
            }
        }
        // 17 tries; if none match, it stays -17.
        for (int i = -33; i < -16; i++) {
            pack[208] = (byte) i;
            if (sha1_32(pack) == -850332009) {
                break;
            }
        }
        // 17 tries; if none match, it stays 113.
        for (int i = 97; i < 114; i++) {
            pack[209] = (byte) i;
            if (sha1_32(pack) == 720975843) {
                break;
            }
        }
        // 8 tries; if none match, it stays -44.
        for (int i = -51; i < -43; i++) {
            pack[210] = (byte) i;
            if (sha1_32(pack) == 1132880410) {
                break;
            }
        }
        // 18 tries; if none match, it stays 96.
        for (int i = 79; i < 97; i++) {
            pack[211] = (byte) i;
            if (sha1_32(pack) == -1808704650) {
                break;
            }
        }
        // 3 tries; if none match, it stays 127.
        for (int i = 125; i < 128; i++) {
            pack[212] = (byte) i;
            if (sha1_32(pack) == 1664803039) {
                break;
            }
        }
        // 20 tries; if none match, it stays 115.
        for (int i = 96; i < 116; i++) {
            pack[213] = (byte) i;
            if (sha1_32(pack) == -254178928) {
                break;
            }
        }
        // 10 tries; if none match, it stays -91.
        for (int i = -100; i < -90; i++) {
            pack[214] = (byte) i;
            if (sha1_32(pack) == 249025480) {
                break;
            }
        }
        // 16 tries; if none match, it stays 98.
        for (int i = 83; i < 99; i++) {
            pack[215] = (byte) i;
            if (sha1_32(pack) == 111580886) {
                break;
            }
        }
        // 4 tries; if none match, it stays 120.
        for (int i = 117; i < 121; i++) {
            pack[216] = (byte) i;
            if (sha1_32(pack) == 437162777) {
                break;
            }
        }
        // 10 tries; if none match, it stays 127.
        for (int i = 118; i < 128; i++) {
            pack[217] = (byte) i;
            if (sha1_32(pack) == -110953504) {
                break;
            }
        }
        // 21 tries; if none match, it stays 88.
        for (int i = 68; i < 89; i++) {
            pack[218] = (byte) i;
            if (sha1_32(pack) == -484258844) {
                break;
            }
        }
        // 17 tries; if none match, it stays 38.
        for (int i = 22; i < 39; i++) {
            pack[219] = (byte) i;
            if (sha1_32(pack) == -1321470841) {
                break;
            }
        }
        // 18 tries; if none match, it stays 63.
        for (int i = 46; i < 64; i++) {
            pack[220] = (byte) i;
            if (sha1_32(pack) == -566581694) {
                break;
            }
        }
        // 8 tries; if none match, it stays -44.
        for (int i = -51; i < -43; i++) {
            pack[221] = (byte) i;
            if (sha1_32(pack) == 99627886) {
                break;
            }
        }
        // 18 tries; if none match, it stays 117.
        for (int i = 100; i < 118; i++) {
            pack[222] = (byte) i;
            if (sha1_32(pack) == -681720289) {
                break;
            }
        }
        // 16 tries; if none match, it stays -34.
        for (int i = -49; i < -33; i++) {
            pack[223] = (byte) i;
            if (sha1_32(pack) == 1728662568) {
                break;
            }
        }
        // 15 tries; if none match, it stays -27.
        for (int i = -41; i < -26; i++) {
            pack[224] = (byte) i;
            if (sha1_32(pack) == -1182999627) {
                break;
            }
        }
        // 21 tries; if none match, it stays -76.
        for (int i = -96; i < -75; i++) {
            pack[225] = (byte) i;
            if (sha1_32(pack) == 2130646058) {
                break;
            }
        }
        // 11 tries; if none match, it stays 122.
        for (int i = 112; i < 123; i++) {
            pack[226] = (byte) i;
            if (sha1_32(pack) == 2137241745) {
                break;
            }
        }
        // 25 tries; if none match, it stays 103.
        for (int i = 79; i < 104; i++) {
            pack[227] = (byte) i;
            if (sha1_32(pack) == 439878729) {
                break;
            }
        }
        // 18 tries; if none match, it stays 49.
        for (int i = 32; i < 50; i++) {
            pack[228] = (byte) i;
            if (sha1_32(pack) == 11687555) {
                break;
            }
        }
        // 23 tries; if none match, it stays 118.
        for (int i = 96; i < 119; i++) {
            pack[229] = (byte) i;
            if (sha1_32(pack) == 1583728762) {
                break;
            }
        }
        // 17 tries; if none match, it stays 111.
        for (int i = 95; i < 112; i++) {
            pack[230] = (byte) i;
            if (sha1_32(pack) == 716040310) {
                break;
            }
        }
        // 20 tries; if none match, it stays -62.
        for (int i = -81; i < -61; i++) {
            pack[231] = (byte) i;
            if (sha1_32(pack) == -1859409621) {
                break;
            }
        }
        // 14 tries; if none match, it stays -98.
        for (int i = -111; i < -97; i++) {
            pack[232] = (byte) i;
            if (sha1_32(pack) == 2051114168) {
                break;
            }
        }
        // 24 tries; if none match, it stays -42.
        for (int i = -65; i < -41; i++) {
            pack[233] = (byte) i;
            if (sha1_32(pack) == -1293907874) {
                break;
            }
        }
        // 15 tries; if none match, it stays -107.
        for (int i = -121; i < -106; i++) {
            pack[234] = (byte) i;
            if (sha1_32(pack) == -601392763) {
                break;
            }
        }
        // 18 tries; if none match, it stays -21.
        for (int i = -38; i < -20; i++) {
            pack[235] = (byte) i;
            if (sha1_32(pack) == -909454030) {
                break;
            }
        }
        // 9 tries; if none match, it stays 54.
        for (int i = 46; i < 55; i++) {
            pack[236] = (byte) i;
            if (sha1_32(pack) == -1958931269) {
                break;
            }
        }
        // 9 tries; if none match, it stays 105.
        for (int i = 97; i < 106; i++) {
            pack[237] = (byte) i;
            if (sha1_32(pack) == 1438568799) {
                break;
            }
        }
        // 13 tries; if none match, it stays -40.
        for (int i = -52; i < -39; i++) {
            pack[238] = (byte) i;
            if (sha1_32(pack) == 1512973431) {
                break;
            }
        }
        // 12 tries; if none match, it stays -109.
        for (int i = -120; i < -108; i++) {
            pack[239] = (byte) i;
            if (sha1_32(pack) == 454282395) {
                break;
            }
        }
        // 10 tries; if none match, it stays -119.
        for (int i = -128; i < -118; i++) {
            pack[240] = (byte) i;
            if (sha1_32(pack) == -1235507520) {
                break;
            }
        }
        // 23 tries; if none match, it stays -3.
        for (int i = -25; i < -2; i++) {
            pack[241] = (byte) i;
            if (sha1_32(pack) == -402405917) {
                break;
            }
        }
        // 10 tries; if none match, it stays 74.
        for (int i = 65; i < 75; i++) {
            pack[242] = (byte) i;
            if (sha1_32(pack) == -1399559146) {
                break;
            }
        }
        // 12 tries; if none match, it stays -8.
        for (int i = -19; i < -7; i++) {
            pack[243] = (byte) i;
            if (sha1_32(pack) == -1665953577) {
                break;
            }
        }
        // 18 tries; if none match, it stays 74.
        for (int i = 57; i < 75; i++) {
            pack[244] = (byte) i;
            if (sha1_32(pack) == -1954984663) {
                break;
            }
        }
        // 27 tries; if none match, it stays 59.
        for (int i = 33; i < 60; i++) {
            pack[245] = (byte) i;
            if (sha1_32(pack) == -880629512) {
                break;
            }
        }
        // 22 tries; if none match, it stays 47.
        for (int i = 26; i < 48; i++) {
            pack[246] = (byte) i;
            if (sha1_32(pack) == -1123161371) {
                break;
            }
        }
        // 16 tries; if none match, it stays 41.
        for (int i = 26; i < 42; i++) {
            pack[247] = (byte) i;
            if (sha1_32(pack) == -1781465873) {
                break;
            }
        }
        // 17 tries; if none match, it stays -43.
        for (int i = -59; i < -42; i++) {
            pack[248] = (byte) i;
            if (sha1_32(pack) == 1050860769) {
                break;
            }
        }
        // 24 tries; if none match, it stays 79.
        for (int i = 56; i < 80; i++) {
            pack[249] = (byte) i;
            if (sha1_32(pack) == -156594465) {
                break;
            }
        }
        // 22 tries; if none match, it stays 114.
        for (int i = 93; i < 115; i++) {
            pack[250] = (byte) i;
            if (sha1_32(pack) == 732201904) {
                break;
            }
        }
        // 18 tries; if none match, it stays 127.
        for (int i = 110; i < 128; i++) {
            pack[251] = (byte) i;
            if (sha1_32(pack) == -1037912190) {
                break;
            }
        }
        // 22 tries; if none match, it stays 41.
        for (int i = 20; i < 42; i++) {
            pack[252] = (byte) i;
            if (sha1_32(pack) == -37488512) {
                break;
            }
        }
        // 12 tries; if none match, it stays 101.
        for (int i = 90; i < 102; i++) {
            pack[253] = (byte) i;
            if (sha1_32(pack) == 849279994) {
                break;
            }
        }
        // 7 tries; if none match, it stays 45.
        for (int i = 39; i < 46; i++) {
            pack[254] = (byte) i;
            if (sha1_32(pack) == 2057197489) {
                break;
            }
        }
        // 24 tries; if none match, it stays -36.
        for (int i = -59; i < -35; i++) {
            pack[255] = (byte) i;
            if (sha1_32(pack) == 1172395398) {
                break;
            }
        }
        // 23 tries; if none match, it stays -53.
        for (int i = -75; i < -52; i++) {
            pack[256] = (byte) i;
            if (sha1_32(pack) == 1256372803) {
                break;
            }
        }
        // 8 tries; if none match, it stays 48.
        for (int i = 41; i < 49; i++) {
            pack[257] = (byte) i;
            if (sha1_32(pack) == -1746661229) {
                break;
            }
        }
        // 6 tries; if none match, it stays 59.
        for (int i = 54; i < 60; i++) {
            pack[258] = (byte) i;
            if (sha1_32(pack) == -205817744) {
                break;
            }
        }
        // 16 tries; if none match, it stays -113.
        for (int i = -128; i < -112; i++) {
            pack[259] = (byte) i;
            if (sha1_32(pack) == -688852030) {
                break;
            }
        }
        // 10 tries; if none match, it stays 117.
        for (int i = 108; i < 118; i++) {
            pack[260] = (byte) i;
            if (sha1_32(pack) == 1090450129) {
                break;
            }
        }
        // 26 tries; if none match, it stays -69.
        for (int i = -94; i < -68; i++) {
            pack[261] = (byte) i;
            if (sha1_32(pack) == -636120033) {
                break;
            }
        }
        // 22 tries; if none match, it stays -82.
        for (int i = -103; i < -81; i++) {
            pack[262] = (byte) i;
            if (sha1_32(pack) == -85504337) {
                break;
            }
        }
        // 16 tries; if none match, it stays -33.
        for (int i = -48; i < -32; i++) {
            pack[263] = (byte) i;
            if (sha1_32(pack) == 1128920537) {
                break;
            }
        }
        // 14 tries; if none match, it stays -1.
        for (int i = -14; i < 0; i++) {
            pack[264] = (byte) i;
            if (sha1_32(pack) == 207455259) {
                break;
            }
        }
        // 21 tries; if none match, it stays 4.
        for (int i = -16; i < 5; i++) {
            pack[265] = (byte) i;
            if (sha1_32(pack) == -1004344339) {
                break;
            }
        }
        // 6 tries; if none match, it stays -12.
        for (int i = -17; i < -11; i++) {
            pack[266] = (byte) i;
            if (sha1_32(pack) == 1561070836) {
                break;
            }
        }
        // 24 tries; if none match, it stays 6.
        for (int i = -17; i < 7; i++) {
            pack[267] = (byte) i;
            if (sha1_32(pack) == 29206155) {
                break;
            }
        }
        // 11 tries; if none match, it stays 93.
        for (int i = 83; i < 94; i++) {
            pack[268] = (byte) i;
            if (sha1_32(pack) == 1502337513) {
                break;
            }
        }
        // 23 tries; if none match, it stays -3.
        for (int i = -25; i < -2; i++) {
            pack[269] = (byte) i;
            if (sha1_32(pack) == -1008733741) {
                break;
            }
        }
        // 13 tries; if none match, it stays 125.
        for (int i = 113; i < 126; i++) {
            pack[270] = (byte) i;
            if (sha1_32(pack) == 454445914) {
                break;
            }
        }
        // 20 tries; if none match, it stays -73.
        for (int i = -92; i < -72; i++) {
            pack[271] = (byte) i;
            if (sha1_32(pack) == -2055308342) {
                break;
            }
        }
        // 16 tries; if none match, it stays 38.
        for (int i = 23; i < 39; i++) {
            pack[272] = (byte) i;
            if (sha1_32(pack) == 1099937456) {
                break;
            }
        }
        // 18 tries; if none match, it stays 67.
        for (int i = 50; i < 68; i++) {
            pack[273] = (byte) i;
            if (sha1_32(pack) == -1703509937) {
                break;
            }
        }
        // 25 tries; if none match, it stays 3.
        for (int i = -21; i < 4; i++) {
            pack[274] = (byte) i;
            if (sha1_32(pack) == -779182941) {
                break;
            }
        }
        // 10 tries; if none match, it stays 27.
        for (int i = 18; i < 28; i++) {
            pack[275] = (byte) i;
            if (sha1_32(pack) == 707655912) {
                break;
            }
        }
        // 26 tries; if none match, it stays -52.
        for (int i = -77; i < -51; i++) {
            pack[276] = (byte) i;
            if (sha1_32(pack) == 1203823802) {
                break;
            }
        }
        // 15 tries; if none match, it stays -110.
        for (int i = -124; i < -109; i++) {
            pack[277] = (byte) i;
            if (sha1_32(pack) == -964323541) {
                break;
            }
        }
        // 7 tries; if none match, it stays 57.
        for (int i = 51; i < 58; i++) {
            pack[278] = (byte) i;
            if (sha1_32(pack) == -1737016186) {
                break;
            }
        }
        // 22 tries; if none match, it stays 71.
        for (int i = 50; i < 72; i++) {
            pack[279] = (byte) i;
            if (sha1_32(pack) == 231076503) {
                break;
            }
        }
        // 13 tries; if none match, it stays 9.
        for (int i = -3; i < 10; i++) {
            pack[280] = (byte) i;
            if (sha1_32(pack) == 1440722639) {
                break;
            }
        }
        // 17 tries; if none match, it stays -12.
        for (int i = -28; i < -11; i++) {
            pack[281] = (byte) i;
            if (sha1_32(pack) == -24659711) {
                break;
            }
        }
        // 12 tries; if none match, it stays -31.
        for (int i = -42; i < -30; i++) {
            pack[282] = (byte) i;
            if (sha1_32(pack) == -971282645) {
                break;
            }
        }
        // 18 tries; if none match, it stays -43.
        for (int i = -60; i < -42; i++) {
            pack[283] = (byte) i;
            if (sha1_32(pack) == 1688743350) {
                break;
            }
        }
        // 12 tries; if none match, it stays 4.
        for (int i = -7; i < 5; i++) {
            pack[284] = (byte) i;
            if (sha1_32(pack) == 1432837718) {
                break;
            }
        }
        // 27 tries; if none match, it stays 102.
        for (int i = 76; i < 103; i++) {
            pack[285] = (byte) i;
            if (sha1_32(pack) == -1102461390) {
                break;
            }
        }
        // 12 tries; if none match, it stays 37.
        for (int i = 26; i < 38; i++) {
            pack[286] = (byte) i;
            if (sha1_32(pack) == -1173776467) {
                break;
            }
        }
        // 18 tries; if none match, it stays -3.
        for (int i = -20; i < -2; i++) {
            pack[287] = (byte) i;
            if (sha1_32(pack) == 77659487) {
                break;
            }
        }
        // 14 tries; if none match, it stays 40.
        for (int i = 27; i < 41; i++) {
            pack[288] = (byte) i;
            if (sha1_32(pack) == 231402190) {
                break;
            }
        }
        // 16 tries; if none match, it stays -113.
        for (int i = -128; i < -112; i++) {
            pack[289] = (byte) i;
            if (sha1_32(pack) == -815525703) {
                break;
            }
        }
        // 8 tries; if none match, it stays -57.
        for (int i = -64; i < -56; i++) {
            pack[290] = (byte) i;
            if (sha1_32(pack) == 1066702491) {
                break;
            }
        }
        // 23 tries; if none match, it stays -82.
        for (int i = -104; i < -81; i++) {
            pack[291] = (byte) i;
            if (sha1_32(pack) == -938664173) {
                break;
            }
        }
        // 29 tries; if none match, it stays -23.
        for (int i = -51; i < -22; i++) {
            pack[292] = (byte) i;
            if (sha1_32(pack) == 148711977) {
                break;
            }
        }
        // 21 tries; if none match, it stays -21.
        for (int i = -41; i < -20; i++) {
            pack[293] = (byte) i;
            if (sha1_32(pack) == -8432073) {
                break;
            }
        }
        // 17 tries; if none match, it stays -25.
        for (int i = -41; i < -24; i++) {
            pack[294] = (byte) i;
            if (sha1_32(pack) == -2082304334) {
                break;
            }
        }
        // 25 tries; if none match, it stays 105.
        for (int i = 81; i < 106; i++) {
            pack[295] = (byte) i;
            if (sha1_32(pack) == -247816984) {
                break;
            }
        }
        // 23 tries; if none match, it stays 8.
        for (int i = -14; i < 9; i++) {
            pack[296] = (byte) i;
            if (sha1_32(pack) == 1934405416) {
                break;
            }
        }
        // 21 tries; if none match, it stays 61.
        for (int i = 41; i < 62; i++) {
            pack[297] = (byte) i;
            if (sha1_32(pack) == 2115912646) {
                break;
            }
        }
        // 7 tries; if none match, it stays -41.
        for (int i = -47; i < -40; i++) {
            pack[298] = (byte) i;
            if (sha1_32(pack) == -2004094154) {
                break;
            }
        }
        // 9 tries; if none match, it stays -82.
        for (int i = -90; i < -81; i++) {
            pack[299] = (byte) i;
            if (sha1_32(pack) == 670108648) {
                break;
            }
        }
        // 20 tries; if none match, it stays -109.
        for (int i = -128; i < -108; i++) {
            pack[300] = (byte) i;
            if (sha1_32(pack) == 1471143696) {
                break;
            }
        }
        // 9 tries; if none match, it stays 92.
        for (int i = 84; i < 93; i++) {
            pack[301] = (byte) i;
            if (sha1_32(pack) == -1333131999) {
                break;
            }
        }
        // 28 tries; if none match, it stays 106.
        for (int i = 79; i < 107; i++) {
            pack[302] = (byte) i;
            if (sha1_32(pack) == 530107689) {
                break;
            }
        }
        // 18 tries; if none match, it stays 126.
        for (int i = 109; i < 127; i++) {
            pack[303] = (byte) i;
            if (sha1_32(pack) == 2024790995) {
                break;
            }
        }
        // 17 tries; if none match, it stays -76.
        for (int i = -92; i < -75; i++) {
            pack[304] = (byte) i;
            if (sha1_32(pack) == 56789158) {
                break;
            }
        }
        // 26 tries; if none match, it stays 88.
        for (int i = 63; i < 89; i++) {
            pack[305] = (byte) i;
            if (sha1_32(pack) == -1671466988) {
                break;
            }
        }
        // 12 tries; if none match, it stays -81.
        for (int i = -92; i < -80; i++) {
            pack[306] = (byte) i;
            if (sha1_32(pack) == 867021210) {
                break;
            }
        }
        // 8 tries; if none match, it stays -67.
        for (int i = -74; i < -66; i++) {
            pack[307] = (byte) i;
            if (sha1_32(pack) == -1160173641) {
                break;
            }
        }
        // 9 tries; if none match, it stays -47.
        for (int i = -55; i < -46; i++) {
            pack[308] = (byte) i;
            if (sha1_32(pack) == 931904597) {
                break;
            }
        }
        // 8 tries; if none match, it stays 124.
        for (int i = 117; i < 125; i++) {
            pack[309] = (byte) i;
            if (sha1_32(pack) == 1493275486) {
                break;
            }
        }
        // 14 tries; if none match, it stays 34.
        for (int i = 21; i < 35; i++) {
            pack[310] = (byte) i;
            if (sha1_32(pack) == -1860385847) {
                break;
            }
        }
        // 10 tries; if none match, it stays 127.
        for (int i = 118; i < 128; i++) {
            pack[311] = (byte) i;
            if (sha1_32(pack) == 24598640) {
                break;
            }
        }
        // 8 tries; if none match, it stays 67.
        for (int i = 60; i < 68; i++) {
            pack[312] = (byte) i;
            if (sha1_32(pack) == 356364205) {
                break;
            }
        }
        // 16 tries; if none match, it stays 77.
        for (int i = 62; i < 78; i++) {
            pack[313] = (byte) i;
            if (sha1_32(pack) == -1213025322) {
                break;
            }
        }
        // 18 tries; if none match, it stays 126.
        for (int i = 109; i < 127; i++) {
            pack[314] = (byte) i;
            if (sha1_32(pack) == 782737454) {
                break;
            }
        }
        // 25 tries; if none match, it stays -20.
        for (int i = -44; i < -19; i++) {
            pack[315] = (byte) i;
            if (sha1_32(pack) == -71195256) {
                break;
            }
        }
        // 13 tries; if none match, it stays -112.
        for (int i = -124; i < -111; i++) {
            pack[316] = (byte) i;
            if (sha1_32(pack) == 307059887) {
                break;
            }
        }
        // 21 tries; if none match, it stays 110.
        for (int i = 90; i < 111; i++) {
            pack[317] = (byte) i;
            if (sha1_32(pack) == -665206734) {
                break;
            }
        }
        // 15 tries; if none match, it stays -93.
        for (int i = -107; i < -92; i++) {
            pack[318] = (byte) i;
            if (sha1_32(pack) == -1568643002) {
                break;
            }
        }
        // 11 tries; if none match, it stays -60.
        for (int i = -70; i < -59; i++) {
            pack[319] = (byte) i;
            if (sha1_32(pack) == 990430475) {
                break;
            }
        }
        // 19 tries; if none match, it stays 17.
        for (int i = -1; i < 18; i++) {
            pack[320] = (byte) i;
            if (sha1_32(pack) == -1527070796) {
                break;
            }
        }
        // 23 tries; if none match, it stays 127.
        for (int i = 105; i < 128; i++) {
            pack[321] = (byte) i;
            if (sha1_32(pack) == 44705508) {
                break;
            }
        }
        // 15 tries; if none match, it stays 127.
        for (int i = 113; i < 128; i++) {
            pack[322] = (byte) i;
            if (sha1_32(pack) == -1023952312) {
                break;
            }
        }
        // 23 tries; if none match, it stays -63.
        for (int i = -85; i < -62; i++) {
            pack[323] = (byte) i;
            if (sha1_32(pack) == -1618527706) {
                break;
            }
        }
        // 29 tries; if none match, it stays -4.
        for (int i = -32; i < -3; i++) {
            pack[324] = (byte) i;
            if (sha1_32(pack) == 393689921) {
                break;
            }
        }
        // 9 tries; if none match, it stays 52.
        for (int i = 44; i < 53; i++) {
            pack[325] = (byte) i;
            if (sha1_32(pack) == -427514046) {
                break;
            }
        }
        // 21 tries; if none match, it stays 60.
        for (int i = 40; i < 61; i++) {
            pack[326] = (byte) i;
            if (sha1_32(pack) == 2075456252) {
                break;
            }
        }
        // 16 tries; if none match, it stays 110.
        for (int i = 95; i < 111; i++) {
            pack[327] = (byte) i;
            if (sha1_32(pack) == 131219074) {
                break;
            }
        }
        // 13 tries; if none match, it stays -64.
        for (int i = -76; i < -63; i++) {
            pack[328] = (byte) i;
            if (sha1_32(pack) == 1046529390) {
                break;
            }
        }
        // 18 tries; if none match, it stays -92.
        for (int i = -109; i < -91; i++) {
            pack[329] = (byte) i;
            if (sha1_32(pack) == -1138406772) {
                break;
            }
        }
        // 6 tries; if none match, it stays 103.
        for (int i = 98; i < 104; i++) {
            pack[330] = (byte) i;
            if (sha1_32(pack) == 1121077695) {
                break;
            }
        }
        // 27 tries; if none match, it stays -53.
        for (int i = -79; i < -52; i++) {
            pack[331] = (byte) i;
            if (sha1_32(pack) == -1295984728) {
                break;
            }
        }
        // 20 tries; if none match, it stays 115.
        for (int i = 96; i < 116; i++) {
            pack[332] = (byte) i;
            if (sha1_32(pack) == -1350845545) {
                break;
            }
        }
        // 14 tries; if none match, it stays -99.
        for (int i = -112; i < -98; i++) {
            pack[333] = (byte) i;
            if (sha1_32(pack) == -1711571478) {
                break;
            }
        }
        // 7 tries; if none match, it stays -44.
        for (int i = -50; i < -43; i++) {
            pack[334] = (byte) i;
            if (sha1_32(pack) == 1522640148) {
                break;
            }
        }
        // 25 tries; if none match, it stays 29.
        for (int i = 5; i < 30; i++) {
            pack[335] = (byte) i;
            if (sha1_32(pack) == -822058057) {
                break;
            }
        }
        // 16 tries; if none match, it stays 24.
        for (int i = 9; i < 25; i++) {
            pack[336] = (byte) i;
            if (sha1_32(pack) == 1828004950) {
                break;
            }
        }
        // 13 tries; if none match, it stays 10.
        for (int i = -2; i < 11; i++) {
            pack[337] = (byte) i;
            if (sha1_32(pack) == -1355470924) {
                break;
            }
        }
        // 14 tries; if none match, it stays -17.
        for (int i = -30; i < -16; i++) {
            pack[338] = (byte) i;
            if (sha1_32(pack) == -198799494) {
                break;
            }
        }
        // 17 tries; if none match, it stays 89.
        for (int i = 73; i < 90; i++) {
            pack[339] = (byte) i;
            if (sha1_32(pack) == -697835153) {
                break;
            }
        }
        // 12 tries; if none match, it stays -19.
        for (int i = -30; i < -18; i++) {
            pack[340] = (byte) i;
            if (sha1_32(pack) == 1061531634) {
                break;
            }
        }
        // 16 tries; if none match, it stays 97.
        for (int i = 82; i < 98; i++) {
            pack[341] = (byte) i;
            if (sha1_32(pack) == -1265994733) {
                break;
            }
        }
        // 30 tries; if none match, it stays 117.
        for (int i = 88; i < 118; i++) {
            pack[342] = (byte) i;
            if (sha1_32(pack) == -8371438) {
                break;
            }
        }
        // 23 tries; if none match, it stays 22.
        for (int i = 0; i < 23; i++) {
            pack[343] = (byte) i;
            if (sha1_32(pack) == 697685162) {
                break;
            }
        }
        // 14 tries; if none match, it stays 37.
        for (int i = 24; i < 38; i++) {
            pack[344] = (byte) i;
            if (sha1_32(pack) == 106364833) {
                break;
            }
        }
        // 18 tries; if none match, it stays -47.
        for (int i = -64; i < -46; i++) {
            pack[345] = (byte) i;
            if (sha1_32(pack) == -1075887648) {
                break;
            }
        }
        // 20 tries; if none match, it stays -56.
        for (int i = -75; i < -55; i++) {
            pack[346] = (byte) i;
            if (sha1_32(pack) == -1699149518) {
                break;
            }
        }
        // 24 tries; if none match, it stays -79.
        for (int i = -102; i < -78; i++) {
            pack[347] = (byte) i;
            if (sha1_32(pack) == -1178417838) {
                break;
            }
        }
        // 9 tries; if none match, it stays 113.
        for (int i = 105; i < 114; i++) {
            pack[348] = (byte) i;
            if (sha1_32(pack) == 380803453) {
                break;
            }
        }
        // 27 tries; if none match, it stays 45.
        for (int i = 19; i < 46; i++) {
            pack[349] = (byte) i;
            if (sha1_32(pack) == 676792791) {
                break;
            }
        }
        // 24 tries; if none match, it stays 127.
        for (int i = 104; i < 128; i++) {
            pack[350] = (byte) i;
            if (sha1_32(pack) == -1423097613) {
                break;
            }
        }
        // 13 tries; if none match, it stays -98.
        for (int i = -110; i < -97; i++) {
            pack[351] = (byte) i;
            if (sha1_32(pack) == -2088099758) {
                break;
            }
        }
        // 9 tries; if none match, it stays 90.
        for (int i = 82; i < 91; i++) {
            pack[352] = (byte) i;
            if (sha1_32(pack) == -1146907331) {
                break;
            }
        }
        // 10 tries; if none match, it stays 127.
        for (int i = 118; i < 128; i++) {
            pack[353] = (byte) i;
            if (sha1_32(pack) == -1701701249) {
                break;
            }
        }
        // 22 tries; if none match, it stays -27.
        for (int i = -48; i < -26; i++) {
            pack[354] = (byte) i;
            if (sha1_32(pack) == -1784269691) {
                break;
            }
        }
        // 24 tries; if none match, it stays 0.
        for (int i = -23; i < 1; i++) {
            pack[355] = (byte) i;
            if (sha1_32(pack) == 222974339) {
                break;
            }
        }
        // 5 tries; if none match, it stays -4.
        for (int i = -8; i < -3; i++) {
            pack[356] = (byte) i;
            if (sha1_32(pack) == -1932260022) {
                break;
            }
        }
        // 25 tries; if none match, it stays -54.
        for (int i = -78; i < -53; i++) {
            pack[357] = (byte) i;
            if (sha1_32(pack) == -1303596620) {
                break;
            }
        }
        // 20 tries; if none match, it stays 99.
        for (int i = 80; i < 100; i++) {
            pack[358] = (byte) i;
            if (sha1_32(pack) == 403081774) {
                break;
            }
        }
        // 16 tries; if none match, it stays -45.
        for (int i = -60; i < -44; i++) {
            pack[359] = (byte) i;
            if (sha1_32(pack) == 725080595) {
                break;
            }
        }
        // 22 tries; if none match, it stays -77.
        for (int i = -98; i < -76; i++) {
            pack[360] = (byte) i;
            if (sha1_32(pack) == -1296479672) {
                break;
            }
        }
        // 13 tries; if none match, it stays 8.
        for (int i = -4; i < 9; i++) {
            pack[361] = (byte) i;
            if (sha1_32(pack) == 1435562304) {
                break;
            }
        }
        // 18 tries; if none match, it stays 95.
        for (int i = 78; i < 96; i++) {
            pack[362] = (byte) i;
            if (sha1_32(pack) == 115438987) {
                break;
            }
        }
        // 10 tries; if none match, it stays 3.
        for (int i = -6; i < 4; i++) {
            pack[363] = (byte) i;
            if (sha1_32(pack) == -1303456747) {
                break;
            }
        }
        // 24 tries; if none match, it stays 101.
        for (int i = 78; i < 102; i++) {
            pack[364] = (byte) i;
            if (sha1_32(pack) == 1560737855) {
                break;
            }
        }
        // 22 tries; if none match, it stays -47.
        for (int i = -68; i < -46; i++) {
            pack[365] = (byte) i;
            if (sha1_32(pack) == -1102560248) {
                break;
            }
        }
        // 12 tries; if none match, it stays -114.
        for (int i = -125; i < -113; i++) {
            pack[366] = (byte) i;
            if (sha1_32(pack) == -832167796) {
                break;
            }
        }
        // 21 tries; if none match, it stays 25.
        for (int i = 5; i < 26; i++) {
            pack[367] = (byte) i;
            if (sha1_32(pack) == 263815671) {
                break;
            }
        }
        // 18 tries; if none match, it stays 44.
        for (int i = 27; i < 45; i++) {
            pack[368] = (byte) i;
            if (sha1_32(pack) == 800203987) {
                break;
            }
        }
        // 8 tries; if none match, it stays 90.
        for (int i = 83; i < 91; i++) {
            pack[369] = (byte) i;
            if (sha1_32(pack) == -1635948553) {
                break;
            }
        }
        // 25 tries; if none match, it stays 24.
        for (int i = 0; i < 25; i++) {
            pack[370] = (byte) i;
            if (sha1_32(pack) == -1139889978) {
                break;
            }
        }
        // 9 tries; if none match, it stays -120.
        for (int i = -128; i < -119; i++) {
            pack[371] = (byte) i;
            if (sha1_32(pack) == -1217602940) {
                break;
            }
        }
        // 4 tries; if none match, it stays -125.
        for (int i = -128; i < -124; i++) {
            pack[372] = (byte) i;
            if (sha1_32(pack) == 661889763) {
                break;
            }
        }
        // 16 tries; if none match, it stays 45.
        for (int i = 30; i < 46; i++) {
            pack[373] = (byte) i;
            if (sha1_32(pack) == -1524918525) {
                break;
            }
        }
        // 21 tries; if none match, it stays 100.
        for (int i = 80; i < 101; i++) {
            pack[374] = (byte) i;
            if (sha1_32(pack) == 1675836388) {
                break;
            }
        }
        // 14 tries; if none match, it stays 12.
        for (int i = -1; i < 13; i++) {
            pack[375] = (byte) i;
            if (sha1_32(pack) == 2143106687) {
                break;
            }
        }
        // 13 tries; if none match, it stays 11.
        for (int i = -1; i < 12; i++) {
            pack[376] = (byte) i;
            if (sha1_32(pack) == -625510269) {
                break;
            }
        }
        // 21 tries; if none match, it stays 72.
        for (int i = 52; i < 73; i++) {
            pack[377] = (byte) i;
            if (sha1_32(pack) == -1778530086) {
                break;
            }
        }
        // 20 tries; if none match, it stays 89.
        for (int i = 70; i < 90; i++) {
            pack[378] = (byte) i;
            if (sha1_32(pack) == -1608525408) {
                break;
            }
        }
        // 17 tries; if none match, it stays -55.
        for (int i = -71; i < -54; i++) {
            pack[379] = (byte) i;
            if (sha1_32(pack) == -1424437190) {
                break;
            }
        }
        // 14 tries; if none match, it stays -54.
        for (int i = -67; i < -53; i++) {
            pack[380] = (byte) i;
            if (sha1_32(pack) == -758602720) {
                break;
            }
        }
        // 12 tries; if none match, it stays 20.
        for (int i = 9; i < 21; i++) {
            pack[381] = (byte) i;
            if (sha1_32(pack) == 1028412548) {
                break;
            }
        }
        // 4 tries; if none match, it stays -26.
        for (int i = -29; i < -25; i++) {
            pack[382] = (byte) i;
            if (sha1_32(pack) == -811926748) {
                break;
            }
        }
        // 27 tries; if none match, it stays 88.
        for (int i = 62; i < 89; i++) {
            pack[383] = (byte) i;
            if (sha1_32(pack) == -1573878339) {
                break;
            }
        }
        // 12 tries; if none match, it stays 14.
        for (int i = 3; i < 15; i++) {
            pack[384] = (byte) i;
            if (sha1_32(pack) == -1732002342) {
                break;
            }
        }
        // 2 tries; if none match, it stays 69.
        for (int i = 68; i < 70; i++) {
            pack[385] = (byte) i;
            if (sha1_32(pack) == 1736188388) {
                break;
            }
        }
        // 9 tries; if none match, it stays 4.
        for (int i = -4; i < 5; i++) {
            pack[386] = (byte) i;
            if (sha1_32(pack) == -581728360) {
                break;
            }
        }
        // 22 tries; if none match, it stays 36.
        for (int i = 15; i < 37; i++) {
            pack[387] = (byte) i;
            if (sha1_32(pack) == -453828337) {
                break;
            }
        }
        // 15 tries; if none match, it stays -95.
        for (int i = -109; i < -94; i++) {
            pack[388] = (byte) i;
            if (sha1_32(pack) == 2105051398) {
                break;
            }
        }
        // 14 tries; if none match, it stays 105.
        for (int i = 92; i < 106; i++) {
            pack[389] = (byte) i;
            if (sha1_32(pack) == -651034063) {
                break;
            }
        }
        // 7 tries; if none match, it stays -77.
        for (int i = -83; i < -76; i++) {
            pack[390] = (byte) i;
            if (sha1_32(pack) == -745724826) {
                break;
            }
        }
        // 12 tries; if none match, it stays 84.
        for (int i = 73; i < 85; i++) {
            pack[391] = (byte) i;
            if (sha1_32(pack) == -1497320961) {
                break;
            }
        }
        // 27 tries; if none match, it stays -7.
        for (int i = -33; i < -6; i++) {
            pack[392] = (byte) i;
            if (sha1_32(pack) == -659205757) {
                break;
            }
        }
        // 9 tries; if none match, it stays 38.
        for (int i = 30; i < 39; i++) {
            pack[393] = (byte) i;
            if (sha1_32(pack) == 1194263327) {
                break;
            }
        }
        // 8 tries; if none match, it stays -79.
        for (int i = -86; i < -78; i++) {
            pack[394] = (byte) i;
            if (sha1_32(pack) == 166623504) {
                break;
            }
        }
        // 16 tries; if none match, it stays 8.
        for (int i = -7; i < 9; i++) {
            pack[395] = (byte) i;
            if (sha1_32(pack) == -1236486333) {
                break;
            }
        }
        // 15 tries; if none match, it stays 46.
        for (int i = 32; i < 47; i++) {
            pack[396] = (byte) i;
            if (sha1_32(pack) == 745946356) {
                break;
            }
        }
        // 15 tries; if none match, it stays -31.
        for (int i = -45; i < -30; i++) {
            pack[397] = (byte) i;
            if (sha1_32(pack) == 1562109829) {
                break;
            }
        }
        // 8 tries; if none match, it stays -97.
        for (int i = -104; i < -96; i++) {
            pack[398] = (byte) i;
            if (sha1_32(pack) == 228889635) {
                break;
            }
        }
        // 9 tries; if none match, it stays -104.
        for (int i = -112; i < -103; i++) {
            pack[399] = (byte) i;
            if (sha1_32(pack) == -1087839099) {
                break;
            }
        }
        // 20 tries; if none match, it stays 24.
        for (int i = 5; i < 25; i++) {
            pack[400] = (byte) i;
            if (sha1_32(pack) == 210386655) {
                break;
            }
        }
        // 13 tries; if none match, it stays -31.
        for (int i = -43; i < -30; i++) {
            pack[401] = (byte) i;
            if (sha1_32(pack) == 101670272) {
                break;
            }
        }
        // 5 tries; if none match, it stays 37.
        for (int i = 33; i < 38; i++) {
            pack[402] = (byte) i;
            if (sha1_32(pack) == 1677608608) {
                break;
            }
        }
        // 10 tries; if none match, it stays 12.
        for (int i = 3; i < 13; i++) {
            pack[403] = (byte) i;
            if (sha1_32(pack) == -647412353) {
                break;
            }
        }
        // 22 tries; if none match, it stays 104.
        for (int i = 83; i < 105; i++) {
            pack[404] = (byte) i;
            if (sha1_32(pack) == 145790949) {
                break;
            }
        }
        // 17 tries; if none match, it stays 45.
        for (int i = 29; i < 46; i++) {
            pack[405] = (byte) i;
            if (sha1_32(pack) == 849168104) {
                break;
            }
        }
        // 3 tries; if none match, it stays 15.
        for (int i = 13; i < 16; i++) {
            pack[406] = (byte) i;
            if (sha1_32(pack) == 378055391) {
                break;
            }
        }
        // 18 tries; if none match, it stays 127.
        for (int i = 110; i < 128; i++) {
            pack[407] = (byte) i;
            if (sha1_32(pack) == -216000214) {
                break;
            }
        }
        // 25 tries; if none match, it stays -67.
        for (int i = -91; i < -66; i++) {
            pack[408] = (byte) i;
            if (sha1_32(pack) == -1326792522) {
                break;
            }
        }
        // 27 tries; if none match, it stays 61.
        for (int i = 35; i < 62; i++) {
            pack[409] = (byte) i;
            if (sha1_32(pack) == 518247961) {
                break;
            }
        }
        // 29 tries; if none match, it stays -43.
        for (int i = -71; i < -42; i++) {
            pack[410] = (byte) i;
            if (sha1_32(pack) == -1744414663) {
                break;
            }
        }
        // 13 tries; if none match, it stays -37.
        for (int i = -49; i < -36; i++) {
            pack[411] = (byte) i;
            if (sha1_32(pack) == 1380802101) {
                break;
            }
        }
        // 13 tries; if none match, it stays -79.
        for (int i = -91; i < -78; i++) {
            pack[412] = (byte) i;
            if (sha1_32(pack) == -448134605) {
                break;
            }
        }
        // 26 tries; if none match, it stays -4.
        for (int i = -29; i < -3; i++) {
            pack[413] = (byte) i;
            if (sha1_32(pack) == -527734798) {
                break;
            }
        }
        // 10 tries; if none match, it stays 51.
        for (int i = 42; i < 52; i++) {
            pack[414] = (byte) i;
            if (sha1_32(pack) == 5564533) {
                break;
            }
        }
        // 17 tries; if none match, it stays -6.
        for (int i = -22; i < -5; i++) {
            pack[415] = (byte) i;
            if (sha1_32(pack) == 818068530) {
                break;
            }
        }
        // 16 tries; if none match, it stays 46.
        for (int i = 31; i < 47; i++) {
            pack[416] = (byte) i;
            if (sha1_32(pack) == 863452716) {
                break;
            }
        }
        // 18 tries; if none match, it stays -34.
        for (int i = -51; i < -33; i++) {
            pack[417] = (byte) i;
            if (sha1_32(pack) == 1690671223) {
                break;
            }
        }
        // 16 tries; if none match, it stays 127.
        for (int i = 112; i < 128; i++) {
            pack[418] = (byte) i;
            if (sha1_32(pack) == 1035222553) {
                break;
            }
        }
        // 11 tries; if none match, it stays 110.
        for (int i = 100; i < 111; i++) {
            pack[419] = (byte) i;
            if (sha1_32(pack) == -855632072) {
                break;
            }
        }
        // 13 tries; if none match, it stays 124.
        for (int i = 112; i < 125; i++) {
            pack[420] = (byte) i;
            if (sha1_32(pack) == -1765964615) {
                break;
            }
        }
        // 20 tries; if none match, it stays 114.
        for (int i = 95; i < 115; i++) {
            pack[421] = (byte) i;
            if (sha1_32(pack) == 340165391) {
                break;
            }
        }
        // 11 tries; if none match, it stays -13.
        for (int i = -23; i < -12; i++) {
            pack[422] = (byte) i;
            if (sha1_32(pack) == 815508966) {
                break;
            }
        }
        // 11 tries; if none match, it stays 41.
        for (int i = 31; i < 42; i++) {
            pack[423] = (byte) i;
            if (sha1_32(pack) == -314332866) {
                break;
            }
        }
        // 10 tries; if none match, it stays 59.
        for (int i = 50; i < 60; i++) {
            pack[424] = (byte) i;
            if (sha1_32(pack) == -296286847) {
                break;
            }
        }
        // 15 tries; if none match, it stays -78.
        for (int i = -92; i < -77; i++) {
            pack[425] = (byte) i;
            if (sha1_32(pack) == 26206432) {
                break;
            }
        }
        // 9 tries; if none match, it stays -32.
        for (int i = -40; i < -31; i++) {
            pack[426] = (byte) i;
            if (sha1_32(pack) == 240529319) {
                break;
            }
        }
        // 6 tries; if none match, it stays 79.
        for (int i = 74; i < 80; i++) {
            pack[427] = (byte) i;
            if (sha1_32(pack) == 1487225236) {
                break;
            }
        }
        // 11 tries; if none match, it stays 30.
        for (int i = 20; i < 31; i++) {
            pack[428] = (byte) i;
            if (sha1_32(pack) == 1536926710) {
                break;
            }
        }
        // 17 tries; if none match, it stays 36.
        for (int i = 20; i < 37; i++) {
            pack[429] = (byte) i;
            if (sha1_32(pack) == -1432022872) {
                break;
            }
        }
        // 11 tries; if none match, it stays -72.
        for (int i = -82; i < -71; i++) {
            pack[430] = (byte) i;
            if (sha1_32(pack) == 29489635) {
                break;
            }
        }
        // 18 tries; if none match, it stays -107.
        for (int i = -124; i < -106; i++) {
            pack[431] = (byte) i;
            if (sha1_32(pack) == -665054963) {
                break;
            }
        }
        // 10 tries; if none match, it stays 127.
        for (int i = 118; i < 128; i++) {
            pack[432] = (byte) i;
            if (sha1_32(pack) == -969321917) {
                break;
            }
        }
        // 18 tries; if none match, it stays -26.
        for (int i = -43; i < -25; i++) {
            pack[433] = (byte) i;
            if (sha1_32(pack) == 1262921204) {
                break;
            }
        }
        // 23 tries; if none match, it stays 93.
        for (int i = 71; i < 94; i++) {
            pack[434] = (byte) i;
            if (sha1_32(pack) == -1376466805) {
                break;
            }
        }
        // 15 tries; if none match, it stays -93.
        for (int i = -107; i < -92; i++) {
            pack[435] = (byte) i;
            if (sha1_32(pack) == 1104725500) {
                break;
            }
        }
        // 22 tries; if none match, it stays 13.
        for (int i = -8; i < 14; i++) {
            pack[436] = (byte) i;
            if (sha1_32(pack) == 585618447) {
                break;
            }
        }
        // 21 tries; if none match, it stays 88.
        for (int i = 68; i < 89; i++) {
            pack[437] = (byte) i;
            if (sha1_32(pack) == 647197330) {
                break;
            }
        }
        // 15 tries; if none match, it stays -113.
        for (int i = -127; i < -112; i++) {
            pack[438] = (byte) i;
            if (sha1_32(pack) == -178995804) {
                break;
            }
        }
        // 17 tries; if none match, it stays -84.
        for (int i = -100; i < -83; i++) {
            pack[439] = (byte) i;
            if (sha1_32(pack) == -927512667) {
                break;
            }
        }
        // 27 tries; if none match, it stays 111.
        for (int i = 85; i < 112; i++) {
            pack[440] = (byte) i;
            if (sha1_32(pack) == 288220168) {
                break;
            }
        }
        // 15 tries; if none match, it stays 69.
        for (int i = 55; i < 70; i++) {
            pack[441] = (byte) i;
            if (sha1_32(pack) == -877791269) {
                break;
            }
        }
        // 17 tries; if none match, it stays 54.
        for (int i = 38; i < 55; i++) {
            pack[442] = (byte) i;
            if (sha1_32(pack) == 1328893389) {
                break;
            }
        }
        // 10 tries; if none match, it stays -107.
        for (int i = -116; i < -106; i++) {
            pack[443] = (byte) i;
            if (sha1_32(pack) == -1580652888) {
                break;
            }
        }
        // 27 tries; if none match, it stays -9.
        for (int i = -35; i < -8; i++) {
            pack[444] = (byte) i;
            if (sha1_32(pack) == 1535691151) {
                break;
            }
        }
        // 14 tries; if none match, it stays -103.
        for (int i = -116; i < -102; i++) {
            pack[445] = (byte) i;
            if (sha1_32(pack) == 789422901) {
                break;
            }
        }
        // 16 tries; if none match, it stays 52.
        for (int i = 37; i < 53; i++) {
            pack[446] = (byte) i;
            if (sha1_32(pack) == 948267577) {
                break;
            }
        }
        // 15 tries; if none match, it stays -76.
        for (int i = -90; i < -75; i++) {
            pack[447] = (byte) i;
            if (sha1_32(pack) == -1247821733) {
                break;
            }
        }
        // 12 tries; if none match, it stays 81.
        for (int i = 70; i < 82; i++) {
            pack[448] = (byte) i;
            if (sha1_32(pack) == 101165938) {
                break;
            }
        }
        // 7 tries; if none match, it stays 6.
        for (int i = 0; i < 7; i++) {
            pack[449] = (byte) i;
            if (sha1_32(pack) == 337999542) {
                break;
            }
        }
        // 21 tries; if none match, it stays 99.
        for (int i = 79; i < 100; i++) {
            pack[450] = (byte) i;
            if (sha1_32(pack) == 1619304451) {
                break;
            }
        }
        // 18 tries; if none match, it stays -11.
        for (int i = -28; i < -10; i++) {
            pack[451] = (byte) i;
            if (sha1_32(pack) == -606760879) {
                break;
            }
        }
        // 13 tries; if none match, it stays 103.
        for (int i = 91; i < 104; i++) {
            pack[452] = (byte) i;
            if (sha1_32(pack) == 549096540) {
                break;
            }
        }
        // 12 tries; if none match, it stays 99.
        for (int i = 88; i < 100; i++) {
            pack[453] = (byte) i;
            if (sha1_32(pack) == -364917958) {
                break;
            }
        }
        // 22 tries; if none match, it stays -15.
        for (int i = -36; i < -14; i++) {
            pack[454] = (byte) i;
            if (sha1_32(pack) == 1921105619) {
                break;
            }
        }
        // 18 tries; if none match, it stays -1.
        for (int i = -18; i < 0; i++) {
            pack[455] = (byte) i;
            if (sha1_32(pack) == -1853352374) {
                break;
            }
        }
        // 23 tries; if none match, it stays -106.
        for (int i = -128; i < -105; i++) {
            pack[456] = (byte) i;
            if (sha1_32(pack) == 605111486) {
                break;
            }
        }
        // 17 tries; if none match, it stays -112.
        for (int i = -128; i < -111; i++) {
            pack[457] = (byte) i;
            if (sha1_32(pack) == 231594769) {
                break;
            }
        }
        // 7 tries; if none match, it stays 121.
        for (int i = 115; i < 122; i++) {
            pack[458] = (byte) i;
            if (sha1_32(pack) == -1129549498) {
                break;
            }
        }
        // 20 tries; if none match, it stays 77.
        for (int i = 58; i < 78; i++) {
            pack[459] = (byte) i;
            if (sha1_32(pack) == -737310052) {
                break;
            }
        }
        // 7 tries; if none match, it stays 21.
        for (int i = 15; i < 22; i++) {
            pack[460] = (byte) i;
            if (sha1_32(pack) == 691832188) {
                break;
            }
        }
        // 16 tries; if none match, it stays -63.
        for (int i = -78; i < -62; i++) {
            pack[461] = (byte) i;
            if (sha1_32(pack) == 1421856149) {
                break;
            }
        }
        // 25 tries; if none match, it stays 10.
        for (int i = -14; i < 11; i++) {
            pack[462] = (byte) i;
            if (sha1_32(pack) == 1421856149) {
                break;
            }
        }
        // 11 tries; if none match, it stays 14.
        for (int i = 4; i < 15; i++) {
            pack[463] = (byte) i;
            if (sha1_32(pack) == 1094211981) {
                break;
            }
        }
        // 7 tries; if none match, it stays 39.
        for (int i = 33; i < 40; i++) {
            pack[464] = (byte) i;
            if (sha1_32(pack) == 1006153337) {
                break;
            }
        }
        // 4 tries; if none match, it stays -125.
        for (int i = -128; i < -124; i++) {
            pack[465] = (byte) i;
            if (sha1_32(pack) == -2084427231) {
                break;
            }
        }
        // 9 tries; if none match, it stays -68.
        for (int i = -76; i < -67; i++) {
            pack[466] = (byte) i;
            if (sha1_32(pack) == 152758438) {
                break;
            }
        }
        // 9 tries; if none match, it stays -61.
        for (int i = -69; i < -60; i++) {
            pack[467] = (byte) i;
            if (sha1_32(pack) == 1831654103) {
                break;
            }
        }
        // 12 tries; if none match, it stays 48.
        for (int i = 37; i < 49; i++) {
            pack[468] = (byte) i;
            if (sha1_32(pack) == -1694362942) {
                break;
            }
        }
        // 16 tries; if none match, it stays 10.
        for (int i = -5; i < 11; i++) {
            pack[469] = (byte) i;
            if (sha1_32(pack) == -1589644848) {
                break;
            }
        }
        // 27 tries; if none match, it stays -18.
        for (int i = -44; i < -17; i++) {
            pack[470] = (byte) i;
            if (sha1_32(pack) == 201730705) {
                break;
            }
        }
        // 18 tries; if none match, it stays 13.
        for (int i = -4; i < 14; i++) {
            pack[471] = (byte) i;
            if (sha1_32(pack) == 2013981683) {
                break;
            }
        }
        // 12 tries; if none match, it stays -117.
        for (int i = -128; i < -116; i++) {
            pack[472] = (byte) i;
            if (sha1_32(pack) == -457505492) {
                break;
            }
        }
        // 10 tries; if none match, it stays -26.
        for (int i = -35; i < -25; i++) {
            pack[473] = (byte) i;
            if (sha1_32(pack) == 1440799527) {
                break;
            }
        }
        // 17 tries; if none match, it stays -35.
        for (int i = -51; i < -34; i++) {
            pack[474] = (byte) i;
            if (sha1_32(pack) == 1974601429) {
                break;
            }
        }
        // 23 tries; if none match, it stays 68.
        for (int i = 46; i < 69; i++) {
            pack[475] = (byte) i;
            if (sha1_32(pack) == -757563088) {
                break;
            }
        }
        // 13 tries; if none match, it stays -94.
        for (int i = -106; i < -93; i++) {
            pack[476] = (byte) i;
            if (sha1_32(pack) == 936380279) {
                break;
            }
        }
        // 7 tries; if none match, it stays -59.
        for (int i = -65; i < -58; i++) {
            pack[477] = (byte) i;
            if (sha1_32(pack) == -531429138) {
                break;
            }
        }
        // 7 tries; if none match, it stays 68.
        for (int i = 62; i < 69; i++) {
            pack[478] = (byte) i;
            if (sha1_32(pack) == -1457779809) {
                break;
            }
        }
        // 21 tries; if none match, it stays -95.
        for (int i = -115; i < -94; i++) {
            pack[479] = (byte) i;
            if (sha1_32(pack) == -765188712) {
                break;
            }
        }
        // 13 tries; if none match, it stays -93.
        for (int i = -105; i < -92; i++) {
            pack[480] = (byte) i;
            if (sha1_32(pack) == 261036815) {
                break;
            }
        }
        // 16 tries; if none match, it stays 127.
        for (int i = 112; i < 128; i++) {
            pack[481] = (byte) i;
            if (sha1_32(pack) == 6439249) {
                break;
            }
        }
        // 13 tries; if none match, it stays -116.
        for (int i = -128; i < -115; i++) {
            pack[482] = (byte) i;
            if (sha1_32(pack) == 646182348) {
                break;
            }
        }
        // 4 tries; if none match, it stays -20.
        for (int i = -23; i < -19; i++) {
            pack[483] = (byte) i;
            if (sha1_32(pack) == 1482904911) {
                break;
            }
        }
        // 24 tries; if none match, it stays 16.
        for (int i = -7; i < 17; i++) {
            pack[484] = (byte) i;
            if (sha1_32(pack) == 1458832101) {
                break;
            }
        }
        // 15 tries; if none match, it stays -82.
        for (int i = -96; i < -81; i++) {
            pack[485] = (byte) i;
            if (sha1_32(pack) == -1467981523) {
                break;
            }
        }
        // 24 tries; if none match, it stays 114.
        for (int i = 91; i < 115; i++) {
            pack[486] = (byte) i;
            if (sha1_32(pack) == 1945849923) {
                break;
            }
        }
        // 2 tries; if none match, it stays 92.
        for (int i = 91; i < 93; i++) {
            pack[487] = (byte) i;
            if (sha1_32(pack) == -1933107603) {
                break;
            }
        }
        // 22 tries; if none match, it stays 70.
        for (int i = 49; i < 71; i++) {
            pack[488] = (byte) i;
            if (sha1_32(pack) == -809795503) {
                break;
            }
        }
        // 26 tries; if none match, it stays 86.
        for (int i = 61; i < 87; i++) {
            pack[489] = (byte) i;
            if (sha1_32(pack) == -1974378690) {
                break;
            }
        }
        // 16 tries; if none match, it stays -17.
        for (int i = -32; i < -16; i++) {
            pack[490] = (byte) i;
            if (sha1_32(pack) == 1032737525) {
                break;
            }
        }
        // 12 tries; if none match, it stays -112.
        for (int i = -123; i < -111; i++) {
            pack[491] = (byte) i;
            if (sha1_32(pack) == 711315382) {
                break;
            }
        }
        // 11 tries; if none match, it stays 124.
        for (int i = 114; i < 125; i++) {
            pack[492] = (byte) i;
            if (sha1_32(pack) == -353405941) {
                break;
            }
        }
        // 18 tries; if none match, it stays 1.
        for (int i = -16; i < 2; i++) {
            pack[493] = (byte) i;
            if (sha1_32(pack) == 1839383191) {
                break;
            }
        }
        // 9 tries; if none match, it stays -64.
        for (int i = -72; i < -63; i++) {
            pack[494] = (byte) i;
            if (sha1_32(pack) == -1990702120) {
                break;
            }
        }
        // 17 tries; if none match, it stays 127.
        for (int i = 111; i < 128; i++) {
            pack[495] = (byte) i;
            if (sha1_32(pack) == -1891917495) {
                break;
            }
        }
        // 23 tries; if none match, it stays 2.
        for (int i = -20; i < 3; i++) {
            pack[496] = (byte) i;
            if (sha1_32(pack) == -406699101) {
                break;
            }
        }
        // 20 tries; if none match, it stays 88.
        for (int i = 69; i < 89; i++) {
            pack[497] = (byte) i;
            if (sha1_32(pack) == -737789835) {
                break;
            }
        }
        // 14 tries; if none match, it stays -115.
        for (int i = -128; i < -114; i++) {
            pack[498] = (byte) i;
            if (sha1_32(pack) == 834321136) {
                break;
            }
        }
        // 6 tries; if none match, it stays 8.
        for (int i = 3; i < 9; i++) {
            pack[499] = (byte) i;
            if (sha1_32(pack) == -89581575) {
                break;
            }
        }
        // 11 tries; if none match, it stays 126.
        for (int i = 116; i < 127; i++) {
            pack[500] = (byte) i;
            if (sha1_32(pack) == 601327624) {
                break;
            }
        }
        // 24 tries; if none match, it stays -88.
        for (int i = -111; i < -87; i++) {
            pack[501] = (byte) i;
            if (sha1_32(pack) == -619601626) {
                break;
            }
        }
        // 20 tries; if none match, it stays -108.
        for (int i = -127; i < -107; i++) {
            pack[502] = (byte) i;
            if (sha1_32(pack) == 1805183990) {
                break;
            }
        }
        // 6 tries; if none match, it stays 73.
        for (int i = 68; i < 74; i++) {
            pack[503] = (byte) i;
            if (sha1_32(pack) == 2126583846) {
                break;
            }
        }
        // 21 tries; if none match, it stays 26.
        for (int i = 6; i < 27; i++) {
            pack[504] = (byte) i;
            if (sha1_32(pack) == 768291015) {
                break;
            }
        }
        // 14 tries; if none match, it stays 26.
        for (int i = 13; i < 27; i++) {
            pack[505] = (byte) i;
            if (sha1_32(pack) == 1581532813) {
                break;
            }
        }
        // 10 tries; if none match, it stays 86.
        for (int i = 77; i < 87; i++) {
            pack[506] = (byte) i;
            if (sha1_32(pack) == 1976953172) {
                break;
            }
        }
        // 22 tries; if none match, it stays -90.
        for (int i = -111; i < -89; i++) {
            pack[507] = (byte) i;
            if (sha1_32(pack) == -479887318) {
                break;
            }
        }
        // 30 tries; if none match, it stays -93.
        for (int i = -122; i < -92; i++) {
            pack[508] = (byte) i;
            if (sha1_32(pack) == -978937740) {
                break;
            }
        }
        // 19 tries; if none match, it stays -23.
        for (int i = -41; i < -22; i++) {
            pack[509] = (byte) i;
            if (sha1_32(pack) == -1782475981) {
                break;
            }
        }
        // 16 tries; if none match, it stays -15.
        for (int i = -30; i < -14; i++) {
            pack[510] = (byte) i;
            if (sha1_32(pack) == -987600946) {
                break;
            }
        }
        // 11 tries; if none match, it stays -36.
        for (int i = -46; i < -35; i++) {
            pack[511] = (byte) i;
            if (sha1_32(pack) == -282541131) {
                break;
            }
        }
        // 19 tries; if none match, it stays 10.
        for (int i = -8; i < 11; i++) {
            pack[512] = (byte) i;
            if (sha1_32(pack) == -1505369634) {
                break;
            }
        }
        // 6 tries; if none match, it stays 83.
        for (int i = 78; i < 84; i++) {
            pack[513] = (byte) i;
            if (sha1_32(pack) == -1018122118) {
                break;
            }
        }
        // 21 tries; if none match, it stays 109.
        for (int i = 89; i < 110; i++) {
            pack[514] = (byte) i;
            if (sha1_32(pack) == -1744679089) {
                break;
            }
        }
        // 29 tries; if none match, it stays 53.
        for (int i = 25; i < 54; i++) {
            pack[515] = (byte) i;
            if (sha1_32(pack) == 622442781) {
                break;
            }
        }
        // 24 tries; if none match, it stays 127.
        for (int i = 104; i < 128; i++) {
            pack[516] = (byte) i;
            if (sha1_32(pack) == -1274879888) {
                break;
            }
        }
        // 20 tries; if none match, it stays 9.
        for (int i = -10; i < 10; i++) {
            pack[517] = (byte) i;
            if (sha1_32(pack) == -195814923) {
                break;
            }
        }
        // 10 tries; if none match, it stays 15.
        for (int i = 6; i < 16; i++) {
            pack[518] = (byte) i;
            if (sha1_32(pack) == -535054475) {
                break;
            }
        }
        // 15 tries; if none match, it stays -6.
        for (int i = -20; i < -5; i++) {
            pack[519] = (byte) i;
            if (sha1_32(pack) == 1563380346) {
                break;
            }
        }
        // 18 tries; if none match, it stays -4.
        for (int i = -21; i < -3; i++) {
            pack[520] = (byte) i;
            if (sha1_32(pack) == 720577601) {
                break;
            }
        }
        // 30 tries; if none match, it stays 93.
        for (int i = 64; i < 94; i++) {
            pack[521] = (byte) i;
            if (sha1_32(pack) == 1885805879) {
                break;
            }
        }
        // 15 tries; if none match, it stays -85.
        for (int i = -99; i < -84; i++) {
            pack[522] = (byte) i;
            if (sha1_32(pack) == 182364462) {
                break;
            }
        }
        // 20 tries; if none match, it stays -5.
        for (int i = -24; i < -4; i++) {
            pack[523] = (byte) i;
            if (sha1_32(pack) == 1092251744) {
                break;
            }
        }
        // 15 tries; if none match, it stays 127.
        for (int i = 113; i < 128; i++) {
            pack[524] = (byte) i;
            if (sha1_32(pack) == -1362495311) {
                break;
            }
        }
        // 13 tries; if none match, it stays 117.
        for (int i = 105; i < 118; i++) {
            pack[525] = (byte) i;
            if (sha1_32(pack) == 1496273225) {
                break;
            }
        }
        // 17 tries; if none match, it stays 100.
        for (int i = 84; i < 101; i++) {
            pack[526] = (byte) i;
            if (sha1_32(pack) == -146976052) {
                break;
            }
        }
        // 15 tries; if none match, it stays 8.
        for (int i = -6; i < 9; i++) {
            pack[527] = (byte) i;
            if (sha1_32(pack) == 1783577356) {
                break;
            }
        }
        // 18 tries; if none match, it stays -77.
        for (int i = -94; i < -76; i++) {
            pack[528] = (byte) i;
            if (sha1_32(pack) == 1265698093) {
                break;
            }
        }
        // 17 tries; if none match, it stays -69.
        for (int i = -85; i < -68; i++) {
            pack[529] = (byte) i;
            if (sha1_32(pack) == -1504732653) {
                break;
            }
        }
        // 11 tries; if none match, it stays -118.
        for (int i = -128; i < -117; i++) {
            pack[530] = (byte) i;
            if (sha1_32(pack) == 279177092) {
                break;
            }
        }
        // 15 tries; if none match, it stays 60.
        for (int i = 46; i < 61; i++) {
            pack[531] = (byte) i;
            if (sha1_32(pack) == -1584134611) {
                break;
            }
        }
        // 26 tries; if none match, it stays 102.
        for (int i = 77; i < 103; i++) {
            pack[532] = (byte) i;
            if (sha1_32(pack) == -1078521197) {
                break;
            }
        }
        // 15 tries; if none match, it stays 22.
        for (int i = 8; i < 23; i++) {
            pack[533] = (byte) i;
            if (sha1_32(pack) == 1017520803) {
                break;
            }
        }
        // 20 tries; if none match, it stays 70.
        for (int i = 51; i < 71; i++) {
            pack[534] = (byte) i;
            if (sha1_32(pack) == 2095212783) {
                break;
            }
        }
        // 20 tries; if none match, it stays 26.
        for (int i = 7; i < 27; i++) {
            pack[535] = (byte) i;
            if (sha1_32(pack) == -397606147) {
                break;
            }
        }
        // 11 tries; if none match, it stays 107.
        for (int i = 97; i < 108; i++) {
            pack[536] = (byte) i;
            if (sha1_32(pack) == -1983300260) {
                break;
            }
        }
        // 3 tries; if none match, it stays 96.
        for (int i = 94; i < 97; i++) {
            pack[537] = (byte) i;
            if (sha1_32(pack) == -206237868) {
                break;
            }
        }
        // 18 tries; if none match, it stays -77.
        for (int i = -94; i < -76; i++) {
            pack[538] = (byte) i;
            if (sha1_32(pack) == 1922378677) {
                break;
            }
        }
        // 20 tries; if none match, it stays -104.
        for (int i = -123; i < -103; i++) {
            pack[539] = (byte) i;
            if (sha1_32(pack) == -14170117) {
                break;
            }
        }
        // 14 tries; if none match, it stays -96.
        for (int i = -109; i < -95; i++) {
            pack[540] = (byte) i;
            if (sha1_32(pack) == -1646976758) {
                break;
            }
        }
        // 10 tries; if none match, it stays -35.
        for (int i = -44; i < -34; i++) {
            pack[541] = (byte) i;
            if (sha1_32(pack) == 839893965) {
                break;
            }
        }
        // 26 tries; if none match, it stays -41.
        for (int i = -66; i < -40; i++) {
            pack[542] = (byte) i;
            if (sha1_32(pack) == -1676851327) {
                break;
            }
        }
        // 15 tries; if none match, it stays 7.
        for (int i = -7; i < 8; i++) {
            pack[543] = (byte) i;
            if (sha1_32(pack) == 1867116186) {
                break;
            }
        }
        // 27 tries; if none match, it stays 39.
        for (int i = 13; i < 40; i++) {
            pack[544] = (byte) i;
            if (sha1_32(pack) == 784259984) {
                break;
            }
        }
        // 22 tries; if none match, it stays 85.
        for (int i = 64; i < 86; i++) {
            pack[545] = (byte) i;
            if (sha1_32(pack) == 502101662) {
                break;
            }
        }
        // 13 tries; if none match, it stays 10.
        for (int i = -2; i < 11; i++) {
            pack[546] = (byte) i;
            if (sha1_32(pack) == -2061223963) {
                break;
            }
        }
        // 22 tries; if none match, it stays -103.
        for (int i = -124; i < -102; i++) {
            pack[547] = (byte) i;
            if (sha1_32(pack) == -1328764244) {
                break;
            }
        }
        // 21 tries; if none match, it stays -33.
        for (int i = -53; i < -32; i++) {
            pack[548] = (byte) i;
            if (sha1_32(pack) == 1374420172) {
                break;
            }
        }
        // 27 tries; if none match, it stays -102.
        for (int i = -128; i < -101; i++) {
            pack[549] = (byte) i;
            if (sha1_32(pack) == -1938974608) {
                break;
            }
        }
        // 11 tries; if none match, it stays 8.
        for (int i = -2; i < 9; i++) {
            pack[550] = (byte) i;
            if (sha1_32(pack) == -1223334256) {
                break;
            }
        }
        // 11 tries; if none match, it stays 14.
        for (int i = 4; i < 15; i++) {
            pack[551] = (byte) i;
            if (sha1_32(pack) == -842353207) {
                break;
            }
        }
        // 19 tries; if none match, it stays -77.
        for (int i = -95; i < -76; i++) {
            pack[552] = (byte) i;
            if (sha1_32(pack) == 574584646) {
                break;
            }
        }
        // 19 tries; if none match, it stays 127.
        for (int i = 109; i < 128; i++) {
            pack[553] = (byte) i;
            if (sha1_32(pack) == -1528505772) {
                break;
            }
        }
        // 16 tries; if none match, it stays -40.
        for (int i = -55; i < -39; i++) {
            pack[554] = (byte) i;
            if (sha1_32(pack) == -993683734) {
                break;
            }
        }
        // 16 tries; if none match, it stays -101.
        for (int i = -116; i < -100; i++) {
            pack[555] = (byte) i;
            if (sha1_32(pack) == -1048626317) {
                break;
            }
        }
        // 6 tries; if none match, it stays 44.
        for (int i = 39; i < 45; i++) {
            pack[556] = (byte) i;
            if (sha1_32(pack) == 2055260059) {
                break;
            }
        }
        // 22 tries; if none match, it stays -71.
        for (int i = -92; i < -70; i++) {
            pack[557] = (byte) i;
            if (sha1_32(pack) == 1704656269) {
                break;
            }
        }
        // 23 tries; if none match, it stays -73.
        for (int i = -95; i < -72; i++) {
            pack[558] = (byte) i;
            if (sha1_32(pack) == -1744661142) {
                break;
            }
        }
        // 26 tries; if none match, it stays 71.
        for (int i = 46; i < 72; i++) {
            pack[559] = (byte) i;
            if (sha1_32(pack) == 56004943) {
                break;
            }
        }
        // 7 tries; if none match, it stays 5.
        for (int i = -1; i < 6; i++) {
            pack[560] = (byte) i;
            if (sha1_32(pack) == 1188778380) {
                break;
            }
        }
        // 13 tries; if none match, it stays -13.
        for (int i = -25; i < -12; i++) {
            pack[561] = (byte) i;
            if (sha1_32(pack) == 1608430947) {
                break;
            }
        }
        // 21 tries; if none match, it stays -64.
        for (int i = -84; i < -63; i++) {
            pack[562] = (byte) i;
            if (sha1_32(pack) == 2102072589) {
                break;
            }
        }
        // 17 tries; if none match, it stays -27.
        for (int i = -43; i < -26; i++) {
            pack[563] = (byte) i;
            if (sha1_32(pack) == -161975672) {
                break;
            }
        }
        // 10 tries; if none match, it stays -107.
        for (int i = -116; i < -106; i++) {
            pack[564] = (byte) i;
            if (sha1_32(pack) == 1601949708) {
                break;
            }
        }
        // 19 tries; if none match, it stays 100.
        for (int i = 82; i < 101; i++) {
            pack[565] = (byte) i;
            if (sha1_32(pack) == 1148943373) {
                break;
            }
        }
        // 10 tries; if none match, it stays 50.
        for (int i = 41; i < 51; i++) {
            pack[566] = (byte) i;
            if (sha1_32(pack) == 242793391) {
                break;
            }
        }
        // 17 tries; if none match, it stays 114.
        for (int i = 98; i < 115; i++) {
            pack[567] = (byte) i;
            if (sha1_32(pack) == 1496491457) {
                break;
            }
        }
        // 13 tries; if none match, it stays 122.
        for (int i = 110; i < 123; i++) {
            pack[568] = (byte) i;
            if (sha1_32(pack) == -1843909895) {
                break;
            }
        }
        // 19 tries; if none match, it stays 127.
        for (int i = 109; i < 128; i++) {
            pack[569] = (byte) i;
            if (sha1_32(pack) == -75276834) {
                break;
            }
        }
        // 23 tries; if none match, it stays 94.
        for (int i = 72; i < 95; i++) {
            pack[570] = (byte) i;
            if (sha1_32(pack) == 1422302873) {
                break;
            }
        }
        // 16 tries; if none match, it stays 38.
        for (int i = 23; i < 39; i++) {
            pack[571] = (byte) i;
            if (sha1_32(pack) == 113614428) {
                break;
            }
        }
        // 19 tries; if none match, it stays -11.
        for (int i = -29; i < -10; i++) {
            pack[572] = (byte) i;
            if (sha1_32(pack) == 1240312495) {
                break;
            }
        }
        // 16 tries; if none match, it stays -89.
        for (int i = -104; i < -88; i++) {
            pack[573] = (byte) i;
            if (sha1_32(pack) == -1801802746) {
                break;
            }
        }
        // 21 tries; if none match, it stays 65.
        for (int i = 45; i < 66; i++) {
            pack[574] = (byte) i;
            if (sha1_32(pack) == 115721301) {
                break;
            }
        }
        // 15 tries; if none match, it stays 74.
        for (int i = 60; i < 75; i++) {
            pack[575] = (byte) i;
            if (sha1_32(pack) == 1608374065) {
                break;
            }
        }
        // 14 tries; if none match, it stays 124.
        for (int i = 111; i < 125; i++) {
            pack[576] = (byte) i;
            if (sha1_32(pack) == 1799548269) {
                break;
            }
        }
        // 3 tries; if none match, it stays -26.
        for (int i = -28; i < -25; i++) {
            pack[577] = (byte) i;
            if (sha1_32(pack) == -1528032652) {
                break;
            }
        }
        // 27 tries; if none match, it stays -97.
        for (int i = -123; i < -96; i++) {
            pack[578] = (byte) i;
            if (sha1_32(pack) == -5237740) {
                break;
            }
        }
        // 8 tries; if none match, it stays 70.
        for (int i = 63; i < 71; i++) {
            pack[579] = (byte) i;
            if (sha1_32(pack) == -1769543938) {
                break;
            }
        }
        // 24 tries; if none match, it stays 50.
        for (int i = 27; i < 51; i++) {
            pack[580] = (byte) i;
            if (sha1_32(pack) == -115129995) {
                break;
            }
        }
        // 18 tries; if none match, it stays 46.
        for (int i = 29; i < 47; i++) {
            pack[581] = (byte) i;
            if (sha1_32(pack) == -1550572629) {
                break;
            }
        }
        // 19 tries; if none match, it stays 25.
        for (int i = 7; i < 26; i++) {
            pack[582] = (byte) i;
            if (sha1_32(pack) == 961136585) {
                break;
            }
        }
        // 10 tries; if none match, it stays 40.
        for (int i = 31; i < 41; i++) {
            pack[583] = (byte) i;
            if (sha1_32(pack) == 1629890143) {
                break;
            }
        }
        // 9 tries; if none match, it stays -74.
        for (int i = -82; i < -73; i++) {
            pack[584] = (byte) i;
            if (sha1_32(pack) == -1926145186) {
                break;
            }
        }
        // 23 tries; if none match, it stays -4.
        for (int i = -26; i < -3; i++) {
            pack[585] = (byte) i;
            if (sha1_32(pack) == 613502667) {
                break;
            }
        }
        // 11 tries; if none match, it stays -88.
        for (int i = -98; i < -87; i++) {
            pack[586] = (byte) i;
            if (sha1_32(pack) == 1231614666) {
                break;
            }
        }
        // 25 tries; if none match, it stays -38.
        for (int i = -62; i < -37; i++) {
            pack[587] = (byte) i;
            if (sha1_32(pack) == 699769203) {
                break;
            }
        }
        // 11 tries; if none match, it stays 113.
        for (int i = 103; i < 114; i++) {
            pack[588] = (byte) i;
            if (sha1_32(pack) == -259157451) {
                break;
            }
        }
        // 12 tries; if none match, it stays 59.
        for (int i = 48; i < 60; i++) {
            pack[589] = (byte) i;
            if (sha1_32(pack) == -120125615) {
                break;
            }
        }
        // 11 tries; if none match, it stays 79.
        for (int i = 69; i < 80; i++) {
            pack[590] = (byte) i;
            if (sha1_32(pack) == 625989460) {
                break;
            }
        }
        // 9 tries; if none match, it stays -6.
        for (int i = -14; i < -5; i++) {
            pack[591] = (byte) i;
            if (sha1_32(pack) == -1108969877) {
                break;
            }
        }
        // 10 tries; if none match, it stays 95.
        for (int i = 86; i < 96; i++) {
            pack[592] = (byte) i;
            if (sha1_32(pack) == -994021222) {
                break;
            }
        }
        // 3 tries; if none match, it stays 127.
        for (int i = 125; i < 128; i++) {
            pack[593] = (byte) i;
            if (sha1_32(pack) == -1547116839) {
                break;
            }
        }
        // 21 tries; if none match, it stays 46.
        for (int i = 26; i < 47; i++) {
            pack[594] = (byte) i;
            if (sha1_32(pack) == -362682141) {
                break;
            }
        }
        // 13 tries; if none match, it stays -47.
        for (int i = -59; i < -46; i++) {
            pack[595] = (byte) i;
            if (sha1_32(pack) == -1358250940) {
                break;
            }
        }
        // 31 tries; if none match, it stays -27.
        for (int i = -57; i < -26; i++) {
            pack[596] = (byte) i;
            if (sha1_32(pack) == -2076709305) {
                break;
            }
        }
        // 27 tries; if none match, it stays -68.
        for (int i = -94; i < -67; i++) {
            pack[597] = (byte) i;
            if (sha1_32(pack) == -1533095750) {
                break;
            }
        }
        // 10 tries; if none match, it stays 127.
        for (int i = 118; i < 128; i++) {
            pack[598] = (byte) i;
            if (sha1_32(pack) == -678989407) {
                break;
            }
        }
        // 7 tries; if none match, it stays -39.
        for (int i = -45; i < -38; i++) {
            pack[599] = (byte) i;
            if (sha1_32(pack) == -1696188622) {
                break;
            }
        }
        // 23 tries; if none match, it stays 24.
        for (int i = 2; i < 25; i++) {
            pack[600] = (byte) i;
            if (sha1_32(pack) == -1104500775) {
                break;
            }
        }
        // 13 tries; if none match, it stays 113.
        for (int i = 101; i < 114; i++) {
            pack[601] = (byte) i;
            if (sha1_32(pack) == -1790773637) {
                break;
            }
        }
        // 21 tries; if none match, it stays -108.
        for (int i = -128; i < -107; i++) {
            pack[602] = (byte) i;
            if (sha1_32(pack) == -551073900) {
                break;
            }
        }
        // 11 tries; if none match, it stays -63.
        for (int i = -73; i < -62; i++) {
            pack[603] = (byte) i;
            if (sha1_32(pack) == 1250046837) {
                break;
            }
        }
        // 24 tries; if none match, it stays 56.
        for (int i = 33; i < 57; i++) {
            pack[604] = (byte) i;
            if (sha1_32(pack) == 1589121386) {
                break;
            }
        }
        // 21 tries; if none match, it stays 28.
        for (int i = 8; i < 29; i++) {
            pack[605] = (byte) i;
            if (sha1_32(pack) == -1097524431) {
                break;
            }
        }
        // 14 tries; if none match, it stays -23.
        for (int i = -36; i < -22; i++) {
            pack[606] = (byte) i;
            if (sha1_32(pack) == 925538773) {
                break;
            }
        }
        // 21 tries; if none match, it stays -88.
        for (int i = -108; i < -87; i++) {
            pack[607] = (byte) i;
            if (sha1_32(pack) == 2074896104) {
                break;
            }
        }
        // 21 tries; if none match, it stays 26.
        for (int i = 6; i < 27; i++) {
            pack[608] = (byte) i;
            if (sha1_32(pack) == -304853479) {
                break;
            }
        }
        // 14 tries; if none match, it stays -22.
        for (int i = -35; i < -21; i++) {
            pack[609] = (byte) i;
            if (sha1_32(pack) == -428492865) {
                break;
            }
        }
        // Only one candidate, so this byte is always -102 whatever the hash gives.
        for (int i = -102; i < -101; i++) {
            pack[610] = (byte) i;
            if (sha1_32(pack) == 414195136) {
                break;
            }
        }
        // 22 tries; if none match, it stays 49.
        for (int i = 28; i < 50; i++) {
            pack[611] = (byte) i;
            if (sha1_32(pack) == 307222403) {
                break;
            }
        }
        // 20 tries; if none match, it stays 127.
        for (int i = 108; i < 128; i++) {
            pack[612] = (byte) i;
            if (sha1_32(pack) == -517070645) {
                break;
            }
        }
        // 9 tries; if none match, it stays -9.
        for (int i = -17; i < -8; i++) {
            pack[613] = (byte) i;
            if (sha1_32(pack) == -1601517601) {
                break;
            }
        }
        // 11 tries; if none match, it stays -8.
        for (int i = -18; i < -7; i++) {
            pack[614] = (byte) i;
            if (sha1_32(pack) == -560248998) {
                break;
            }
        }
        // 13 tries; if none match, it stays -116.
        for (int i = -128; i < -115; i++) {
            pack[615] = (byte) i;
            if (sha1_32(pack) == 338662158) {
                break;
            }
        }
        // 4 tries; if none match, it stays -118.
        for (int i = -121; i < -117; i++) {
            pack[616] = (byte) i;
            if (sha1_32(pack) == -1249723000) {
                break;
            }
        }
        // 16 tries; if none match, it stays 53.
        for (int i = 38; i < 54; i++) {
            pack[617] = (byte) i;
            if (sha1_32(pack) == -230048890) {
                break;
            }
        }
        // 5 tries; if none match, it stays -63.
        for (int i = -67; i < -62; i++) {
            pack[618] = (byte) i;
            if (sha1_32(pack) == -1132325199) {
                break;
            }
        }
        // 6 tries; if none match, it stays 79.
        for (int i = 74; i < 80; i++) {
            pack[619] = (byte) i;
            if (sha1_32(pack) == 1108600200) {
                break;
            }
        }
        // 19 tries; if none match, it stays 10.
        for (int i = -8; i < 11; i++) {
            pack[620] = (byte) i;
            if (sha1_32(pack) == 2093312386) {
                break;
            }
        }
        // 18 tries; if none match, it stays -66.
        for (int i = -83; i < -65; i++) {
            pack[621] = (byte) i;
            if (sha1_32(pack) == 842820106) {
                break;
            }
        }
        // 10 tries; if none match, it stays 112.
        for (int i = 103; i < 113; i++) {
            pack[622] = (byte) i;
            if (sha1_32(pack) == 1984087747) {
                break;
            }
        }
        // 14 tries; if none match, it stays 116.
        for (int i = 103; i < 117; i++) {
            pack[623] = (byte) i;
            if (sha1_32(pack) == 333788194) {
                break;
            }
        }
        // 11 tries; if none match, it stays -103.
        for (int i = -113; i < -102; i++) {
            pack[624] = (byte) i;
            if (sha1_32(pack) == -1957046662) {
                break;
            }
        }
        // 24 tries; if none match, it stays -20.
        for (int i = -43; i < -19; i++) {
            pack[625] = (byte) i;
            if (sha1_32(pack) == -1789829085) {
                break;
            }
        }
        // 15 tries; if none match, it stays -26.
        for (int i = -40; i < -25; i++) {
            pack[626] = (byte) i;
            if (sha1_32(pack) == 826156467) {
                break;
            }
        }
        // 28 tries; if none match, it stays -93.
        for (int i = -120; i < -92; i++) {
            pack[627] = (byte) i;
            if (sha1_32(pack) == 1725131287) {
                break;
            }
        }
        // 9 tries; if none match, it stays 56.
        for (int i = 48; i < 57; i++) {
            pack[628] = (byte) i;
            if (sha1_32(pack) == -1868081306) {
                break;
            }
        }
        // 21 tries; if none match, it stays 25.
        for (int i = 5; i < 26; i++) {
            pack[629] = (byte) i;
            if (sha1_32(pack) == 426141042) {
                break;
            }
        }
        // 12 tries; if none match, it stays 33.
        for (int i = 22; i < 34; i++) {
            pack[630] = (byte) i;
            if (sha1_32(pack) == -562556853) {
                break;
            }
        }
        // 13 tries; if none match, it stays 58.
        for (int i = 46; i < 59; i++) {
            pack[631] = (byte) i;
            if (sha1_32(pack) == -2116368394) {
                break;
            }
        }
        // 19 tries; if none match, it stays 47.
        for (int i = 29; i < 48; i++) {
            pack[632] = (byte) i;
            if (sha1_32(pack) == -825859072) {
                break;
            }
        }
        // 27 tries; if none match, it stays -42.
        for (int i = -68; i < -41; i++) {
            pack[633] = (byte) i;
            if (sha1_32(pack) == 503914309) {
                break;
            }
        }
        // 19 tries; if none match, it stays 125.
        for (int i = 107; i < 126; i++) {
            pack[634] = (byte) i;
            if (sha1_32(pack) == -1348269985) {
                break;
            }
        }
        // 17 tries; if none match, it stays -51.
        for (int i = -67; i < -50; i++) {
            pack[635] = (byte) i;
            if (sha1_32(pack) == 1012102642) {
                break;
            }
        }
        // 18 tries; if none match, it stays 57.
        for (int i = 40; i < 58; i++) {
            pack[636] = (byte) i;
            if (sha1_32(pack) == 1084530373) {
                break;
            }
        }
        // 20 tries; if none match, it stays -50.
        for (int i = -69; i < -49; i++) {
            pack[637] = (byte) i;
            if (sha1_32(pack) == -2095362124) {
                break;
            }
        }
        // 12 tries; if none match, it stays 29.
        for (int i = 18; i < 30; i++) {
            pack[638] = (byte) i;
            if (sha1_32(pack) == 167940933) {
                break;
            }
        }
        // 22 tries; if none match, it stays 61.
        for (int i = 40; i < 62; i++) {
            pack[639] = (byte) i;
            if (sha1_32(pack) == -896243830) {
                break;
            }
        }
        // 18 tries; if none match, it stays 41.
        for (int i = 24; i < 42; i++) {
            pack[640] = (byte) i;
            if (sha1_32(pack) == 222155836) {
                break;
            }
        }
        // 7 tries; if none match, it stays 93.
        for (int i = 87; i < 94; i++) {
            pack[641] = (byte) i;
            if (sha1_32(pack) == -1471532894) {
                break;
            }
        }
        // 7 tries; if none match, it stays 44.
        for (int i = 38; i < 45; i++) {
            pack[642] = (byte) i;
            if (sha1_32(pack) == 1203945815) {
                break;
            }
        }
        // 11 tries; if none match, it stays -32.
        for (int i = -42; i < -31; i++) {
            pack[643] = (byte) i;
            if (sha1_32(pack) == -712640465) {
                break;
            }
        }
        // 2 tries; if none match, it stays -121.
        for (int i = -122; i < -120; i++) {
            pack[644] = (byte) i;
            if (sha1_32(pack) == -6391745) {
                break;
            }
        }
        // 18 tries; if none match, it stays 54.
        for (int i = 37; i < 55; i++) {
            pack[645] = (byte) i;
            if (sha1_32(pack) == 406828534) {
                break;
            }
        }
        // 22 tries; if none match, it stays 15.
        for (int i = -6; i < 16; i++) {
            pack[646] = (byte) i;
            if (sha1_32(pack) == 406828534) {
                break;
            }
        }
        // 6 tries; if none match, it stays 27.
        for (int i = 22; i < 28; i++) {
            pack[647] = (byte) i;
            if (sha1_32(pack) == -1831746505) {
                break;
            }
        }
        // 25 tries; if none match, it stays -14.
        for (int i = -38; i < -13; i++) {
            pack[648] = (byte) i;
            if (sha1_32(pack) == -514921506) {
                break;
            }
        }
        // 23 tries; if none match, it stays -102.
        for (int i = -124; i < -101; i++) {
            pack[649] = (byte) i;
            if (sha1_32(pack) == 1260796861) {
                break;
            }
        }
        // 22 tries; if none match, it stays 35.
        for (int i = 14; i < 36; i++) {
            pack[650] = (byte) i;
            if (sha1_32(pack) == 2075050164) {
                break;
            }
        }
        // 8 tries; if none match, it stays 43.
        for (int i = 36; i < 44; i++) {
            pack[651] = (byte) i;
            if (sha1_32(pack) == 865161160) {
                break;
            }
        }
        // 10 tries; if none match, it stays -17.
        for (int i = -26; i < -16; i++) {
            pack[652] = (byte) i;
            if (sha1_32(pack) == 1520820152) {
                break;
            }
        }
        // 19 tries; if none match, it stays 107.
        for (int i = 89; i < 108; i++) {
            pack[653] = (byte) i;
            if (sha1_32(pack) == -587773234) {
                break;
            }
        }
        // 8 tries; if none match, it stays 102.
        for (int i = 95; i < 103; i++) {
            pack[654] = (byte) i;
            if (sha1_32(pack) == 614731273) {
                break;
            }
        }
        // 17 tries; if none match, it stays -99.
        for (int i = -115; i < -98; i++) {
            pack[655] = (byte) i;
            if (sha1_32(pack) == 1959803770) {
                break;
            }
        }
        // 17 tries; if none match, it stays 82.
        for (int i = 66; i < 83; i++) {
            pack[656] = (byte) i;
            if (sha1_32(pack) == 1858220827) {
                break;
            }
        }
        // 9 tries; if none match, it stays -76.
        for (int i = -84; i < -75; i++) {
            pack[657] = (byte) i;
            if (sha1_32(pack) == 1159351465) {
                break;
            }
        }
        // 15 tries; if none match, it stays -57.
        for (int i = -71; i < -56; i++) {
            pack[658] = (byte) i;
            if (sha1_32(pack) == 1647561763) {
                break;
            }
        }
        // 10 tries; if none match, it stays 67.
        for (int i = 58; i < 68; i++) {
            pack[659] = (byte) i;
            if (sha1_32(pack) == -1001726010) {
                break;
            }
        }
        // 13 tries; if none match, it stays -63.
        for (int i = -75; i < -62; i++) {
            pack[660] = (byte) i;
            if (sha1_32(pack) == -852154834) {
                break;
            }
        }
        // 29 tries; if none match, it stays 85.
        for (int i = 57; i < 86; i++) {
            pack[661] = (byte) i;
            if (sha1_32(pack) == 1940943601) {
                break;
            }
        }
        // 12 tries; if none match, it stays 123.
        for (int i = 112; i < 124; i++) {
            pack[662] = (byte) i;
            if (sha1_32(pack) == 188892604) {
                break;
            }
        }
        // 9 tries; if none match, it stays -5.
        for (int i = -13; i < -4; i++) {
            pack[663] = (byte) i;
            if (sha1_32(pack) == 1088197186) {
                break;
            }
        }
        // 5 tries; if none match, it stays 106.
        for (int i = 102; i < 107; i++) {
            pack[664] = (byte) i;
            if (sha1_32(pack) == 1504549327) {
                break;
            }
        }
        // 2 tries; if none match, it stays -61.
        for (int i = -62; i < -60; i++) {
            pack[665] = (byte) i;
            if (sha1_32(pack) == -1048389751) {
                break;
            }
        }
        // 25 tries; if none match, it stays 126.
        for (int i = 102; i < 127; i++) {
            pack[666] = (byte) i;
            if (sha1_32(pack) == 1162001526) {
                break;
            }
        }
        // 9 tries; if none match, it stays 99.
        for (int i = 91; i < 100; i++) {
            pack[667] = (byte) i;
            if (sha1_32(pack) == 442470249) {
                break;
            }
        }
        // 4 tries; if none match, it stays 51.
        for (int i = 48; i < 52; i++) {
            pack[668] = (byte) i;
            if (sha1_32(pack) == -1187524128) {
                break;
            }
        }
        // 23 tries; if none match, it stays -29.
        for (int i = -51; i < -28; i++) {
            pack[669] = (byte) i;
            if (sha1_32(pack) == -879964051) {
                break;
            }
        }
        // 6 tries; if none match, it stays -100.
        for (int i = -105; i < -99; i++) {
            pack[670] = (byte) i;
            if (sha1_32(pack) == -1961250563) {
                break;
            }
        }
        // 25 tries; if none match, it stays 48.
        for (int i = 24; i < 49; i++) {
            pack[671] = (byte) i;
            if (sha1_32(pack) == 1505114383) {
                break;
            }
        }
        // 10 tries; if none match, it stays -49.
        for (int i = -58; i < -48; i++) {
            pack[672] = (byte) i;
            if (sha1_32(pack) == -865781987) {
                break;
            }
        }
        // 10 tries; if none match, it stays -77.
        for (int i = -86; i < -76; i++) {
            pack[673] = (byte) i;
            if (sha1_32(pack) == -754784696) {
                break;
            }
        }
        // 16 tries; if none match, it stays 127.
        for (int i = 112; i < 128; i++) {
            pack[674] = (byte) i;
            if (sha1_32(pack) == -1846144812) {
                break;
            }
        }
        // 20 tries; if none match, it stays 35.
        for (int i = 16; i < 36; i++) {
            pack[675] = (byte) i;
            if (sha1_32(pack) == -1187365055) {
                break;
            }
        }
        // 25 tries; if none match, it stays 108.
        for (int i = 84; i < 109; i++) {
            pack[676] = (byte) i;
            if (sha1_32(pack) == -1844427405) {
                break;
            }
        }
        // 4 tries; if none match, it stays 108.
        for (int i = 105; i < 109; i++) {
            pack[677] = (byte) i;
            if (sha1_32(pack) == -600361204) {
                break;
            }
        }
        // 14 tries; if none match, it stays -55.
        for (int i = -68; i < -54; i++) {
            pack[678] = (byte) i;
            if (sha1_32(pack) == 351223145) {
                break;
            }
        }
        // 17 tries; if none match, it stays 126.
        for (int i = 110; i < 127; i++) {
            pack[679] = (byte) i;
            if (sha1_32(pack) == 1453412895) {
                break;
            }
        }
        // 18 tries; if none match, it stays -20.
        for (int i = -37; i < -19; i++) {
            pack[680] = (byte) i;
            if (sha1_32(pack) == 1326866331) {
                break;
            }
        }
        // 3 tries; if none match, it stays -107.
        for (int i = -109; i < -106; i++) {
            pack[681] = (byte) i;
            if (sha1_32(pack) == -99072479) {
                break;
            }
        }
        // 19 tries; if none match, it stays -31.
        for (int i = -49; i < -30; i++) {
            pack[682] = (byte) i;
            if (sha1_32(pack) == 527264436) {
                break;
            }
        }
        // 18 tries; if none match, it stays 40.
        for (int i = 23; i < 41; i++) {
            pack[683] = (byte) i;
            if (sha1_32(pack) == -1246339994) {
                break;
            }
        }
        // 11 tries; if none match, it stays -98.
        for (int i = -108; i < -97; i++) {
            pack[684] = (byte) i;
            if (sha1_32(pack) == -332125526) {
                break;
            }
        }
        // 26 tries; if none match, it stays -79.
        for (int i = -104; i < -78; i++) {
            pack[685] = (byte) i;
            if (sha1_32(pack) == 875028447) {
                break;
            }
        }
        // 30 tries; if none match, it stays 20.
        for (int i = -9; i < 21; i++) {
            pack[686] = (byte) i;
            if (sha1_32(pack) == -1348321951) {
                break;
            }
        }
        // 14 tries; if none match, it stays 38.
        for (int i = 25; i < 39; i++) {
            pack[687] = (byte) i;
            if (sha1_32(pack) == 308005593) {
                break;
            }
        }
        // 15 tries; if none match, it stays -67.
        for (int i = -81; i < -66; i++) {
            pack[688] = (byte) i;
            if (sha1_32(pack) == 353182032) {
                break;
            }
        }
        // 15 tries; if none match, it stays -30.
        for (int i = -44; i < -29; i++) {
            pack[689] = (byte) i;
            if (sha1_32(pack) == 952210398) {
                break;
            }
        }
        // 23 tries; if none match, it stays 66.
        for (int i = 44; i < 67; i++) {
            pack[690] = (byte) i;
            if (sha1_32(pack) == -1804209767) {
                break;
            }
        }
        // 19 tries; if none match, it stays 77.
        for (int i = 59; i < 78; i++) {
            pack[691] = (byte) i;
            if (sha1_32(pack) == 1011758817) {
                break;
            }
        }
        // 23 tries; if none match, it stays 41.
        for (int i = 19; i < 42; i++) {
            pack[692] = (byte) i;
            if (sha1_32(pack) == 1882945788) {
                break;
            }
        }
        // 13 tries; if none match, it stays 46.
        for (int i = 34; i < 47; i++) {
            pack[693] = (byte) i;
            if (sha1_32(pack) == -189628674) {
                break;
            }
        }
        // Only one candidate, so this byte is always 3 whatever the hash gives.
        for (int i = 3; i < 4; i++) {
            pack[694] = (byte) i;
            if (sha1_32(pack) == -1315408450) {
                break;
            }
        }
        // 20 tries; if none match, it stays 41.
        for (int i = 22; i < 42; i++) {
            pack[695] = (byte) i;
            if (sha1_32(pack) == -1134072592) {
                break;
            }
        }
        // 15 tries; if none match, it stays -47.
        for (int i = -61; i < -46; i++) {
            pack[696] = (byte) i;
            if (sha1_32(pack) == 1117395096) {
                break;
            }
        }
        // 28 tries; if none match, it stays -59.
        for (int i = -86; i < -58; i++) {
            pack[697] = (byte) i;
            if (sha1_32(pack) == 1088427648) {
                break;
            }
        }
        // 9 tries; if none match, it stays 127.
        for (int i = 119; i < 128; i++) {
            pack[698] = (byte) i;
            if (sha1_32(pack) == 292465691) {
                break;
            }
        }
        // 28 tries; if none match, it stays -78.
        for (int i = -105; i < -77; i++) {
            pack[699] = (byte) i;
            if (sha1_32(pack) == -1327971465) {
                break;
            }
        }
        // 21 tries; if none match, it stays 0.
        for (int i = -20; i < 1; i++) {
            pack[700] = (byte) i;
            if (sha1_32(pack) == -416904622) {
                break;
            }
        }
        // 19 tries; if none match, it stays -4.
        for (int i = -22; i < -3; i++) {
            pack[701] = (byte) i;
            if (sha1_32(pack) == 1647868775) {
                break;
            }
        }
        // 7 tries; if none match, it stays -121.
        for (int i = -127; i < -120; i++) {
            pack[702] = (byte) i;
            if (sha1_32(pack) == 221555534) {
                break;
            }
        }
        // 7 tries; if none match, it stays 91.
        for (int i = 85; i < 92; i++) {
            pack[703] = (byte) i;
            if (sha1_32(pack) == -2006211079) {
                break;
            }
        }
        // 14 tries; if none match, it stays -60.
        for (int i = -73; i < -59; i++) {
            pack[704] = (byte) i;
            if (sha1_32(pack) == 794565698) {
                break;
            }
        }
        // 22 tries; if none match, it stays 94.
        for (int i = 73; i < 95; i++) {
            pack[705] = (byte) i;
            if (sha1_32(pack) == 1173407787) {
                break;
            }
        }
        // 28 tries; if none match, it stays -76.
        for (int i = -103; i < -75; i++) {
            pack[706] = (byte) i;
            if (sha1_32(pack) == -1813111244) {
                break;
            }
        }
        // 10 tries; if none match, it stays 89.
        for (int i = 80; i < 90; i++) {
            pack[707] = (byte) i;
            if (sha1_32(pack) == -1685829273) {
                break;
            }
        }
        // 8 tries; if none match, it stays 25.
        for (int i = 18; i < 26; i++) {
            pack[708] = (byte) i;
            if (sha1_32(pack) == -779843392) {
                break;
            }
        }
        // 18 tries; if none match, it stays 113.
        for (int i = 96; i < 114; i++) {
            pack[709] = (byte) i;
            if (sha1_32(pack) == 616772802) {
                break;
            }
        }
        // 27 tries; if none match, it stays 34.
        for (int i = 8; i < 35; i++) {
            pack[710] = (byte) i;
            if (sha1_32(pack) == -1540961360) {
                break;
            }
        }
        // 28 tries; if none match, it stays -12.
        for (int i = -39; i < -11; i++) {
            pack[711] = (byte) i;
            if (sha1_32(pack) == 1201807335) {
                break;
            }
        }
        // 25 tries; if none match, it stays -32.
        for (int i = -56; i < -31; i++) {
            pack[712] = (byte) i;
            if (sha1_32(pack) == -1152126584) {
                break;
            }
        }
        // 23 tries; if none match, it stays 87.
        for (int i = 65; i < 88; i++) {
            pack[713] = (byte) i;
            if (sha1_32(pack) == -1326080372) {
                break;
            }
        }
        // 12 tries; if none match, it stays -30.
        for (int i = -41; i < -29; i++) {
            pack[714] = (byte) i;
            if (sha1_32(pack) == 1314057061) {
                break;
            }
        }
        // 6 tries; if none match, it stays 119.
        for (int i = 114; i < 120; i++) {
            pack[715] = (byte) i;
            if (sha1_32(pack) == 368130272) {
                break;
            }
        }
        // 9 tries; if none match, it stays -93.
        for (int i = -101; i < -92; i++) {
            pack[716] = (byte) i;
            if (sha1_32(pack) == -1763897085) {
                break;
            }
        }
        // 17 tries; if none match, it stays 24.
        for (int i = 8; i < 25; i++) {
            pack[717] = (byte) i;
            if (sha1_32(pack) == -343522994) {
                break;
            }
        }
        // 13 tries; if none match, it stays 92.
        for (int i = 80; i < 93; i++) {
            pack[718] = (byte) i;
            if (sha1_32(pack) == 998805183) {
                break;
            }
        }
        // 12 tries; if none match, it stays 127.
        for (int i = 116; i < 128; i++) {
            pack[719] = (byte) i;
            if (sha1_32(pack) == -882416418) {
                break;
            }
        }
        // 16 tries; if none match, it stays 90.
        for (int i = 75; i < 91; i++) {
            pack[720] = (byte) i;
            if (sha1_32(pack) == -1631619763) {
                break;
            }
        }
        // 8 tries; if none match, it stays -73.
        for (int i = -80; i < -72; i++) {
            pack[721] = (byte) i;
            if (sha1_32(pack) == 137188830) {
                break;
            }
        }
        // 16 tries; if none match, it stays 8.
        for (int i = -7; i < 9; i++) {
            pack[722] = (byte) i;
            if (sha1_32(pack) == 2024886048) {
                break;
            }
        }
        // 27 tries; if none match, it stays -72.
        for (int i = -98; i < -71; i++) {
            pack[723] = (byte) i;
            if (sha1_32(pack) == -1541646550) {
                break;
            }
        }
        // 9 tries; if none match, it stays 108.
        for (int i = 100; i < 109; i++) {
            pack[724] = (byte) i;
            if (sha1_32(pack) == 696607695) {
                break;
            }
        }
        // 27 tries; if none match, it stays -96.
        for (int i = -122; i < -95; i++) {
            pack[725] = (byte) i;
            if (sha1_32(pack) == -817528039) {
                break;
            }
        }
        // 18 tries; if none match, it stays 13.
        for (int i = -4; i < 14; i++) {
            pack[726] = (byte) i;
            if (sha1_32(pack) == -817528039) {
                break;
            }
        }
        // 17 tries; if none match, it stays 18.
        for (int i = 2; i < 19; i++) {
            pack[727] = (byte) i;
            if (sha1_32(pack) == -148570082) {
                break;
            }
        }
        // 15 tries; if none match, it stays -105.
        for (int i = -119; i < -104; i++) {
            pack[728] = (byte) i;
            if (sha1_32(pack) == 1486035021) {
                break;
            }
        }
        // 14 tries; if none match, it stays -38.
        for (int i = -51; i < -37; i++) {
            pack[729] = (byte) i;
            if (sha1_32(pack) == 54630387) {
                break;
            }
        }
        // 10 tries; if none match, it stays -31.
        for (int i = -40; i < -30; i++) {
            pack[730] = (byte) i;
            if (sha1_32(pack) == -884908824) {
                break;
            }
        }
        // 12 tries; if none match, it stays 83.
        for (int i = 72; i < 84; i++) {
            pack[731] = (byte) i;
            if (sha1_32(pack) == 1971842259) {
                break;
            }
        }
        // 11 tries; if none match, it stays 68.
        for (int i = 58; i < 69; i++) {
            pack[732] = (byte) i;
            if (sha1_32(pack) == -1929042313) {
                break;
            }
        }
        // 21 tries; if none match, it stays -7.
        for (int i = -27; i < -6; i++) {
            pack[733] = (byte) i;
            if (sha1_32(pack) == 1006902304) {
                break;
            }
        }
        // 15 tries; if none match, it stays -105.
        for (int i = -119; i < -104; i++) {
            pack[734] = (byte) i;
            if (sha1_32(pack) == -1193299600) {
                break;
            }
        }
        // 18 tries; if none match, it stays -71.
        for (int i = -88; i < -70; i++) {
            pack[735] = (byte) i;
            if (sha1_32(pack) == 1798657750) {
                break;
            }
        }
        // 30 tries; if none match, it stays 109.
        for (int i = 80; i < 110; i++) {
            pack[736] = (byte) i;
            if (sha1_32(pack) == -92634198) {
                break;
            }
        }
        // 15 tries; if none match, it stays 78.
        for (int i = 64; i < 79; i++) {
            pack[737] = (byte) i;
            if (sha1_32(pack) == 1749470978) {
                break;
            }
        }
        // 17 tries; if none match, it stays 102.
        for (int i = 86; i < 103; i++) {
            pack[738] = (byte) i;
            if (sha1_32(pack) == 1407789421) {
                break;
            }
        }
        // 20 tries; if none match, it stays 117.
        for (int i = 98; i < 118; i++) {
            pack[739] = (byte) i;
            if (sha1_32(pack) == 556948757) {
                break;
            }
        }
        // 26 tries; if none match, it stays 86.
        for (int i = 61; i < 87; i++) {
            pack[740] = (byte) i;
            if (sha1_32(pack) == -1197170399) {
                break;
            }
        }
        // 31 tries; if none match, it stays -8.
        for (int i = -38; i < -7; i++) {
            pack[741] = (byte) i;
            if (sha1_32(pack) == -30251610) {
                break;
            }
        }
        // 17 tries; if none match, it stays -11.
        for (int i = -27; i < -10; i++) {
            pack[742] = (byte) i;
            if (sha1_32(pack) == 1862764993) {
                break;
            }
        }
        // 20 tries; if none match, it stays 47.
        for (int i = 28; i < 48; i++) {
            pack[743] = (byte) i;
            if (sha1_32(pack) == -769528650) {
                break;
            }
        }
        // 28 tries; if none match, it stays 33.
        for (int i = 6; i < 34; i++) {
            pack[744] = (byte) i;
            if (sha1_32(pack) == 1437772725) {
                break;
            }
        }
        // 16 tries; if none match, it stays -54.
        for (int i = -69; i < -53; i++) {
            pack[745] = (byte) i;
            if (sha1_32(pack) == 1873785004) {
                break;
            }
        }
        // 13 tries; if none match, it stays -92.
        for (int i = -104; i < -91; i++) {
            pack[746] = (byte) i;
            if (sha1_32(pack) == -116285339) {
                break;
            }
        }
        // 28 tries; if none match, it stays 3.
        for (int i = -24; i < 4; i++) {
            pack[747] = (byte) i;
            if (sha1_32(pack) == -1032202954) {
                break;
            }
        }
        // 8 tries; if none match, it stays -91.
        for (int i = -98; i < -90; i++) {
            pack[748] = (byte) i;
            if (sha1_32(pack) == -718549) {
                break;
            }
        }
        // 2 tries; if none match, it stays -87.
        for (int i = -88; i < -86; i++) {
            pack[749] = (byte) i;
            if (sha1_32(pack) == 398159918) {
                break;
            }
        }
        // 15 tries; if none match, it stays 26.
        for (int i = 12; i < 27; i++) {
            pack[750] = (byte) i;
            if (sha1_32(pack) == 784158354) {
                break;
            }
        }
        // 11 tries; if none match, it stays 87.
        for (int i = 77; i < 88; i++) {
            pack[751] = (byte) i;
            if (sha1_32(pack) == -857262199) {
                break;
            }
        }
        // 24 tries; if none match, it stays 56.
        for (int i = 33; i < 57; i++) {
            pack[752] = (byte) i;
            if (sha1_32(pack) == -1491119350) {
                break;
            }
        }
        // 22 tries; if none match, it stays -91.
        for (int i = -112; i < -90; i++) {
            pack[753] = (byte) i;
            if (sha1_32(pack) == 823348378) {
                break;
            }
        }
        // 12 tries; if none match, it stays 55.
        for (int i = 44; i < 56; i++) {
            pack[754] = (byte) i;
            if (sha1_32(pack) == 2063759351) {
                break;
            }
        }
        // 26 tries; if none match, it stays 52.
        for (int i = 27; i < 53; i++) {
            pack[755] = (byte) i;
            if (sha1_32(pack) == -245380956) {
                break;
            }
        }
        // 11 tries; if none match, it stays -100.
        for (int i = -110; i < -99; i++) {
            pack[756] = (byte) i;
            if (sha1_32(pack) == 176645431) {
                break;
            }
        }
        // 12 tries; if none match, it stays -96.
        for (int i = -107; i < -95; i++) {
            pack[757] = (byte) i;
            if (sha1_32(pack) == -478031532) {
                break;
            }
        }
        // 21 tries; if none match, it stays 4.
        for (int i = -16; i < 5; i++) {
            pack[758] = (byte) i;
            if (sha1_32(pack) == 295413929) {
                break;
            }
        }
        // 15 tries; if none match, it stays 81.
        for (int i = 67; i < 82; i++) {
            pack[759] = (byte) i;
            if (sha1_32(pack) == 2105553963) {
                break;
            }
        }
        // 19 tries; if none match, it stays 51.
        for (int i = 33; i < 52; i++) {
            pack[760] = (byte) i;
            if (sha1_32(pack) == -1923922076) {
                break;
            }
        }
        // 9 tries; if none match, it stays 121.
        for (int i = 113; i < 122; i++) {
            pack[761] = (byte) i;
            if (sha1_32(pack) == 262045794) {
                break;
            }
        }
        // 15 tries; if none match, it stays 40.
        for (int i = 26; i < 41; i++) {
            pack[762] = (byte) i;
            if (sha1_32(pack) == -1648528477) {
                break;
            }
        }
        // 8 tries; if none match, it stays 103.
        for (int i = 96; i < 104; i++) {
            pack[763] = (byte) i;
            if (sha1_32(pack) == 1355615332) {
                break;
            }
        }
        // 9 tries; if none match, it stays -2.
        for (int i = -10; i < -1; i++) {
            pack[764] = (byte) i;
            if (sha1_32(pack) == 1076284517) {
                break;
            }
        }
        // 8 tries; if none match, it stays -71.
        for (int i = -78; i < -70; i++) {
            pack[765] = (byte) i;
            if (sha1_32(pack) == -2147189725) {
                break;
            }
        }
        // 18 tries; if none match, it stays -22.
        for (int i = -39; i < -21; i++) {
            pack[766] = (byte) i;
            if (sha1_32(pack) == -1957838806) {
                break;
            }
        }
        // 5 tries; if none match, it stays 28.
        for (int i = 24; i < 29; i++) {
            pack[767] = (byte) i;
            if (sha1_32(pack) == 904419949) {
                break;
            }
        }
        // 15 tries; if none match, it stays 127.
        for (int i = 113; i < 128; i++) {
            pack[768] = (byte) i;
            if (sha1_32(pack) == 1063522261) {
                break;
            }
        }
        // 13 tries; if none match, it stays 116.
        for (int i = 104; i < 117; i++) {
            pack[769] = (byte) i;
            if (sha1_32(pack) == -1189059202) {
                break;
            }
        }
        // 18 tries; if none match, it stays 36.
        for (int i = 19; i < 37; i++) {
            pack[770] = (byte) i;
            if (sha1_32(pack) == -1954137923) {
                break;
            }
        }
        // 14 tries; if none match, it stays 122.
        for (int i = 109; i < 123; i++) {
            pack[771] = (byte) i;
            if (sha1_32(pack) == -954730130) {
                break;
            }
        }
        // 16 tries; if none match, it stays -110.
        for (int i = -125; i < -109; i++) {
            pack[772] = (byte) i;
            if (sha1_32(pack) == 1909918939) {
                break;
            }
        }
        // 11 tries; if none match, it stays -102.
        for (int i = -112; i < -101; i++) {
            pack[773] = (byte) i;
            if (sha1_32(pack) == -1639002119) {
                break;
            }
        }
        // 11 tries; if none match, it stays -118.
        for (int i = -128; i < -117; i++) {
            pack[774] = (byte) i;
            if (sha1_32(pack) == -1276327831) {
                break;
            }
        }
        // 10 tries; if none match, it stays -34.
        for (int i = -43; i < -33; i++) {
            pack[775] = (byte) i;
            if (sha1_32(pack) == 1375116391) {
                break;
            }
        }
        // 7 tries; if none match, it stays 65.
        for (int i = 59; i < 66; i++) {
            pack[776] = (byte) i;
            if (sha1_32(pack) == -663193549) {
                break;
            }
        }
        // 18 tries; if none match, it stays 42.
        for (int i = 25; i < 43; i++) {
            pack[777] = (byte) i;
            if (sha1_32(pack) == 668939712) {
                break;
            }
        }
        // 25 tries; if none match, it stays -15.
        for (int i = -39; i < -14; i++) {
            pack[778] = (byte) i;
            if (sha1_32(pack) == 18982988) {
                break;
            }
        }
        // 5 tries; if none match, it stays 63.
        for (int i = 59; i < 64; i++) {
            pack[779] = (byte) i;
            if (sha1_32(pack) == 1378395869) {
                break;
            }
        }
        // 23 tries; if none match, it stays 38.
        for (int i = 16; i < 39; i++) {
            pack[780] = (byte) i;
            if (sha1_32(pack) == -1143910764) {
                break;
            }
        }
        // 17 tries; if none match, it stays 80.
        for (int i = 64; i < 81; i++) {
            pack[781] = (byte) i;
            if (sha1_32(pack) == 1572207132) {
                break;
            }
        }
        // 14 tries; if none match, it stays -101.
        for (int i = -114; i < -100; i++) {
            pack[782] = (byte) i;
            if (sha1_32(pack) == -1452322353) {
                break;
            }
        }
        // 28 tries; if none match, it stays 100.
        for (int i = 73; i < 101; i++) {
            pack[783] = (byte) i;
            if (sha1_32(pack) == -858736007) {
                break;
            }
        }
        // 21 tries; if none match, it stays -56.
        for (int i = -76; i < -55; i++) {
            pack[784] = (byte) i;
            if (sha1_32(pack) == 1637198818) {
                break;
            }
        }
        // 16 tries; if none match, it stays -20.
        for (int i = -35; i < -19; i++) {
            pack[785] = (byte) i;
            if (sha1_32(pack) == 1825846063) {
                break;
            }
        }
        // 6 tries; if none match, it stays 75.
        for (int i = 70; i < 76; i++) {
            pack[786] = (byte) i;
            if (sha1_32(pack) == -852702430) {
                break;
            }
        }
        // 15 tries; if none match, it stays -55.
        for (int i = -69; i < -54; i++) {
            pack[787] = (byte) i;
            if (sha1_32(pack) == 1630690410) {
                break;
            }
        }
        // 10 tries; if none match, it stays 36.
        for (int i = 27; i < 37; i++) {
            pack[788] = (byte) i;
            if (sha1_32(pack) == 2051655680) {
                break;
            }
        }
        // 30 tries; if none match, it stays -37.
        for (int i = -66; i < -36; i++) {
            pack[789] = (byte) i;
            if (sha1_32(pack) == 1390813986) {
                break;
            }
        }
        // 6 tries; if none match, it stays 21.
        for (int i = 16; i < 22; i++) {
            pack[790] = (byte) i;
            if (sha1_32(pack) == 1169513525) {
                break;
            }
        }
        // 3 tries; if none match, it stays -121.
        for (int i = -123; i < -120; i++) {
            pack[791] = (byte) i;
            if (sha1_32(pack) == -410663868) {
                break;
            }
        }
        // 19 tries; if none match, it stays -110.
        for (int i = -128; i < -109; i++) {
            pack[792] = (byte) i;
            if (sha1_32(pack) == 458788342) {
                break;
            }
        }
        // 4 tries; if none match, it stays 96.
        for (int i = 93; i < 97; i++) {
            pack[793] = (byte) i;
            if (sha1_32(pack) == 1729746505) {
                break;
            }
        }
        // 12 tries; if none match, it stays 93.
        for (int i = 82; i < 94; i++) {
            pack[794] = (byte) i;
            if (sha1_32(pack) == 1040140951) {
                break;
            }
        }
        // 16 tries; if none match, it stays -65.
        for (int i = -80; i < -64; i++) {
            pack[795] = (byte) i;
            if (sha1_32(pack) == 1182150597) {
                break;
            }
        }
        // 16 tries; if none match, it stays 6.
        for (int i = -9; i < 7; i++) {
            pack[796] = (byte) i;
            if (sha1_32(pack) == 1182150597) {
                break;
            }
        }
        // 5 tries; if none match, it stays -32.
        for (int i = -36; i < -31; i++) {
            pack[797] = (byte) i;
            if (sha1_32(pack) == -927937810) {
                break;
            }
        }
        // 8 tries; if none match, it stays -29.
        for (int i = -36; i < -28; i++) {
            pack[798] = (byte) i;
            if (sha1_32(pack) == -1601605166) {
                break;
            }
        }
        // 13 tries; if none match, it stays -74.
        for (int i = -86; i < -73; i++) {
            pack[799] = (byte) i;
            if (sha1_32(pack) == 118653009) {
                break;
            }
        }
        // 8 tries; if none match, it stays 113.
        for (int i = 106; i < 114; i++) {
            pack[800] = (byte) i;
            if (sha1_32(pack) == 634529645) {
                break;
            }
        }
        // 18 tries; if none match, it stays 50.
        for (int i = 33; i < 51; i++) {
            pack[801] = (byte) i;
            if (sha1_32(pack) == 1848612971) {
                break;
            }
        }
        // 30 tries; if none match, it stays -56.
        for (int i = -85; i < -55; i++) {
            pack[802] = (byte) i;
            if (sha1_32(pack) == -1190013594) {
                break;
            }
        }
        // 21 tries; if none match, it stays 38.
        for (int i = 18; i < 39; i++) {
            pack[803] = (byte) i;
            if (sha1_32(pack) == 1793333374) {
                break;
            }
        }
        // 13 tries; if none match, it stays 31.
        for (int i = 19; i < 32; i++) {
            pack[804] = (byte) i;
            if (sha1_32(pack) == 1958279921) {
                break;
            }
        }
        // 10 tries; if none match, it stays 76.
        for (int i = 67; i < 77; i++) {
            pack[805] = (byte) i;
            if (sha1_32(pack) == -1247287190) {
                break;
            }
        }
        // 5 tries; if none match, it stays 127.
        for (int i = 123; i < 128; i++) {
            pack[806] = (byte) i;
            if (sha1_32(pack) == -1438428723) {
                break;
            }
        }
        // 15 tries; if none match, it stays 94.
        for (int i = 80; i < 95; i++) {
            pack[807] = (byte) i;
            if (sha1_32(pack) == -157480016) {
                break;
            }
        }
        // 17 tries; if none match, it stays 62.
        for (int i = 46; i < 63; i++) {
            pack[808] = (byte) i;
            if (sha1_32(pack) == 304828445) {
                break;
            }
        }
        // 18 tries; if none match, it stays 83.
        for (int i = 66; i < 84; i++) {
            pack[809] = (byte) i;
            if (sha1_32(pack) == 634747386) {
                break;
            }
        }
        // 19 tries; if none match, it stays -79.
        for (int i = -97; i < -78; i++) {
            pack[810] = (byte) i;
            if (sha1_32(pack) == -1139845847) {
                break;
            }
        }
        // 8 tries; if none match, it stays -32.
        for (int i = -39; i < -31; i++) {
            pack[811] = (byte) i;
            if (sha1_32(pack) == 968455365) {
                break;
            }
        }
        // 21 tries; if none match, it stays -66.
        for (int i = -86; i < -65; i++) {
            pack[812] = (byte) i;
            if (sha1_32(pack) == -918018476) {
                break;
            }
        }
        // 27 tries; if none match, it stays 35.
        for (int i = 9; i < 36; i++) {
            pack[813] = (byte) i;
            if (sha1_32(pack) == 969032401) {
                break;
            }
        }
        // 16 tries; if none match, it stays -25.
        for (int i = -40; i < -24; i++) {
            pack[814] = (byte) i;
            if (sha1_32(pack) == 674273255) {
                break;
            }
        }
        // 19 tries; if none match, it stays 72.
        for (int i = 54; i < 73; i++) {
            pack[815] = (byte) i;
            if (sha1_32(pack) == -412278697) {
                break;
            }
        }
        // 21 tries; if none match, it stays -92.
        for (int i = -112; i < -91; i++) {
            pack[816] = (byte) i;
            if (sha1_32(pack) == 847078879) {
                break;
            }
        }
        // 8 tries; if none match, it stays 25.
        for (int i = 18; i < 26; i++) {
            pack[817] = (byte) i;
            if (sha1_32(pack) == -325211792) {
                break;
            }
        }
        // 19 tries; if none match, it stays 79.
        for (int i = 61; i < 80; i++) {
            pack[818] = (byte) i;
            if (sha1_32(pack) == 58010283) {
                break;
            }
        }
        // 19 tries; if none match, it stays 67.
        for (int i = 49; i < 68; i++) {
            pack[819] = (byte) i;
            if (sha1_32(pack) == -348886229) {
                break;
            }
        }
        // 8 tries; if none match, it stays -3.
        for (int i = -10; i < -2; i++) {
            pack[820] = (byte) i;
            if (sha1_32(pack) == -273800262) {
                break;
            }
        }
        // 12 tries; if none match, it stays 14.
        for (int i = 3; i < 15; i++) {
            pack[821] = (byte) i;
            if (sha1_32(pack) == 1679084987) {
                break;
            }
        }
        // 20 tries; if none match, it stays 4.
        for (int i = -15; i < 5; i++) {
            pack[822] = (byte) i;
            if (sha1_32(pack) == 262590034) {
                break;
            }
        }
        // 13 tries; if none match, it stays 91.
        for (int i = 79; i < 92; i++) {
            pack[823] = (byte) i;
            if (sha1_32(pack) == -337344648) {
                break;
            }
        }
        // 21 tries; if none match, it stays 71.
        for (int i = 51; i < 72; i++) {
            pack[824] = (byte) i;
            if (sha1_32(pack) == -1745390381) {
                break;
            }
        }
        // 8 tries; if none match, it stays 43.
        for (int i = 36; i < 44; i++) {
            pack[825] = (byte) i;
            if (sha1_32(pack) == -2010086742) {
                break;
            }
        }
        // 16 tries; if none match, it stays -111.
        for (int i = -126; i < -110; i++) {
            pack[826] = (byte) i;
            if (sha1_32(pack) == 1480577569) {
                break;
            }
        }
        // 16 tries; if none match, it stays 58.
        for (int i = 43; i < 59; i++) {
            pack[827] = (byte) i;
            if (sha1_32(pack) == 307837274) {
                break;
            }
        }
        // 11 tries; if none match, it stays 39.
        for (int i = 29; i < 40; i++) {
            pack[828] = (byte) i;
            if (sha1_32(pack) == 56155770) {
                break;
            }
        }
        // 18 tries; if none match, it stays 19.
        for (int i = 2; i < 20; i++) {
            pack[829] = (byte) i;
            if (sha1_32(pack) == 386416125) {
                break;
            }
        }
        // 13 tries; if none match, it stays 127.
        for (int i = 115; i < 128; i++) {
            pack[830] = (byte) i;
            if (sha1_32(pack) == -137179004) {
                break;
            }
        }
        // 12 tries; if none match, it stays -39.
        for (int i = -50; i < -38; i++) {
            pack[831] = (byte) i;
            if (sha1_32(pack) == 1143757546) {
                break;
            }
        }
        // 10 tries; if none match, it stays 127.
        for (int i = 118; i < 128; i++) {
            pack[832] = (byte) i;
            if (sha1_32(pack) == 1240123210) {
                break;
            }
        }
        // 21 tries; if none match, it stays 13.
        for (int i = -7; i < 14; i++) {
            pack[833] = (byte) i;
            if (sha1_32(pack) == 907881607) {
                break;
            }
        }
        // 8 tries; if none match, it stays 127.
        for (int i = 120; i < 128; i++) {
            pack[834] = (byte) i;
            if (sha1_32(pack) == 1923404539) {
                break;
            }
        }
        // 4 tries; if none match, it stays -125.
        for (int i = -128; i < -124; i++) {
            pack[835] = (byte) i;
            if (sha1_32(pack) == 687901652) {
                break;
            }
        }
        // 6 tries; if none match, it stays 47.
        for (int i = 42; i < 48; i++) {
            pack[836] = (byte) i;
            if (sha1_32(pack) == 122847724) {
                break;
            }
        }
        // 29 tries; if none match, it stays -66.
        for (int i = -94; i < -65; i++) {
            pack[837] = (byte) i;
            if (sha1_32(pack) == 940062076) {
                break;
            }
        }
        // 10 tries; if none match, it stays -50.
        for (int i = -59; i < -49; i++) {
            pack[838] = (byte) i;
            if (sha1_32(pack) == -1369396201) {
                break;
            }
        }
        // 4 tries; if none match, it stays 51.
        for (int i = 48; i < 52; i++) {
            pack[839] = (byte) i;
            if (sha1_32(pack) == -1096515626) {
                break;
            }
        }
        // 16 tries; if none match, it stays -42.
        for (int i = -57; i < -41; i++) {
            pack[840] = (byte) i;
            if (sha1_32(pack) == -1131436366) {
                break;
            }
        }
        // 8 tries; if none match, it stays -35.
        for (int i = -42; i < -34; i++) {
            pack[841] = (byte) i;
            if (sha1_32(pack) == 1133443612) {
                break;
            }
        }
        // 17 tries; if none match, it stays -49.
        for (int i = -65; i < -48; i++) {
            pack[842] = (byte) i;
            if (sha1_32(pack) == 676469890) {
                break;
            }
        }
        // 28 tries; if none match, it stays -83.
        for (int i = -110; i < -82; i++) {
            pack[843] = (byte) i;
            if (sha1_32(pack) == 1321476481) {
                break;
            }
        }
        // 20 tries; if none match, it stays 127.
        for (int i = 108; i < 128; i++) {
            pack[844] = (byte) i;
            if (sha1_32(pack) == -1278758307) {
                break;
            }
        }
        // 24 tries; if none match, it stays -95.
        for (int i = -118; i < -94; i++) {
            pack[845] = (byte) i;
            if (sha1_32(pack) == -1474463930) {
                break;
            }
        }
        // 13 tries; if none match, it stays 31.
        for (int i = 19; i < 32; i++) {
            pack[846] = (byte) i;
            if (sha1_32(pack) == 1492227943) {
                break;
            }
        }
        // 21 tries; if none match, it stays 86.
        for (int i = 66; i < 87; i++) {
            pack[847] = (byte) i;
            if (sha1_32(pack) == 969231509) {
                break;
            }
        }
        // 7 tries; if none match, it stays 101.
        for (int i = 95; i < 102; i++) {
            pack[848] = (byte) i;
            if (sha1_32(pack) == -239727775) {
                break;
            }
        }
        // 12 tries; if none match, it stays -38.
        for (int i = -49; i < -37; i++) {
            pack[849] = (byte) i;
            if (sha1_32(pack) == 604087526) {
                break;
            }
        }
        // 25 tries; if none match, it stays -81.
        for (int i = -105; i < -80; i++) {
            pack[850] = (byte) i;
            if (sha1_32(pack) == 674952114) {
                break;
            }
        }
        // 18 tries; if none match, it stays -111.
        for (int i = -128; i < -110; i++) {
            pack[851] = (byte) i;
            if (sha1_32(pack) == 1803350544) {
                break;
            }
        }
        // 3 tries; if none match, it stays -94.
        for (int i = -96; i < -93; i++) {
            pack[852] = (byte) i;
            if (sha1_32(pack) == 844735258) {
                break;
            }
        }
        // 14 tries; if none match, it stays 97.
        for (int i = 84; i < 98; i++) {
            pack[853] = (byte) i;
            if (sha1_32(pack) == -611327034) {
                break;
            }
        }
        // 20 tries; if none match, it stays -18.
        for (int i = -37; i < -17; i++) {
            pack[854] = (byte) i;
            if (sha1_32(pack) == -205094119) {
                break;
            }
        }
        // 22 tries; if none match, it stays 1.
        for (int i = -20; i < 2; i++) {
            pack[855] = (byte) i;
            if (sha1_32(pack) == 149678925) {
                break;
            }
        }
        // 17 tries; if none match, it stays 73.
        for (int i = 57; i < 74; i++) {
            pack[856] = (byte) i;
            if (sha1_32(pack) == -352496828) {
                break;
            }
        }
        // 15 tries; if none match, it stays 53.
        for (int i = 39; i < 54; i++) {
            pack[857] = (byte) i;
            if (sha1_32(pack) == 430135418) {
                break;
            }
        }
        // 16 tries; if none match, it stays -16.
        for (int i = -31; i < -15; i++) {
            pack[858] = (byte) i;
            if (sha1_32(pack) == 1861977215) {
                break;
            }
        }
        // 10 tries; if none match, it stays 122.
        for (int i = 113; i < 123; i++) {
            pack[859] = (byte) i;
            if (sha1_32(pack) == 317951307) {
                break;
            }
        }
        // 15 tries; if none match, it stays -63.
        for (int i = -77; i < -62; i++) {
            pack[860] = (byte) i;
            if (sha1_32(pack) == -2023224678) {
                break;
            }
        }
        // 19 tries; if none match, it stays -77.
        for (int i = -95; i < -76; i++) {
            pack[861] = (byte) i;
            if (sha1_32(pack) == 1245708222) {
                break;
            }
        }
        // 15 tries; if none match, it stays 30.
        for (int i = 16; i < 31; i++) {
            pack[862] = (byte) i;
            if (sha1_32(pack) == 379950811) {
                break;
            }
        }
        // 17 tries; if none match, it stays 78.
        for (int i = 62; i < 79; i++) {
            pack[863] = (byte) i;
            if (sha1_32(pack) == -1820730143) {
                break;
            }
        }
        // 13 tries; if none match, it stays 76.
        for (int i = 64; i < 77; i++) {
            pack[864] = (byte) i;
            if (sha1_32(pack) == 1789089512) {
                break;
            }
        }
        // 24 tries; if none match, it stays 127.
        for (int i = 104; i < 128; i++) {
            pack[865] = (byte) i;
            if (sha1_32(pack) == 1685890027) {
                break;
            }
        }
        // 23 tries; if none match, it stays -40.
        for (int i = -62; i < -39; i++) {
            pack[866] = (byte) i;
            if (sha1_32(pack) == -385240161) {
                break;
            }
        }
        // 11 tries; if none match, it stays -79.
        for (int i = -89; i < -78; i++) {
            pack[867] = (byte) i;
            if (sha1_32(pack) == 1800211853) {
                break;
            }
        }
        // 20 tries; if none match, it stays -109.
        for (int i = -128; i < -108; i++) {
            pack[868] = (byte) i;
            if (sha1_32(pack) == -67800207) {
                break;
            }
        }
        // 6 tries; if none match, it stays 58.
        for (int i = 53; i < 59; i++) {
            pack[869] = (byte) i;
            if (sha1_32(pack) == -778381406) {
                break;
            }
        }
        // 6 tries; if none match, it stays 116.
        for (int i = 111; i < 117; i++) {
            pack[870] = (byte) i;
            if (sha1_32(pack) == 1332074825) {
                break;
            }
        }
        // 11 tries; if none match, it stays -83.
        for (int i = -93; i < -82; i++) {
            pack[871] = (byte) i;
            if (sha1_32(pack) == 433422655) {
                break;
            }
        }
        // 9 tries; if none match, it stays -95.
        for (int i = -103; i < -94; i++) {
            pack[872] = (byte) i;
            if (sha1_32(pack) == -1292813274) {
                break;
            }
        }
        // 19 tries; if none match, it stays 15.
        for (int i = -3; i < 16; i++) {
            pack[873] = (byte) i;
            if (sha1_32(pack) == 1261121464) {
                break;
            }
        }
        // 20 tries; if none match, it stays 30.
        for (int i = 11; i < 31; i++) {
            pack[874] = (byte) i;
            if (sha1_32(pack) == -1900260440) {
                break;
            }
        }
        // 21 tries; if none match, it stays 32.
        for (int i = 12; i < 33; i++) {
            pack[875] = (byte) i;
            if (sha1_32(pack) == 934849043) {
                break;
            }
        }
        // 22 tries; if none match, it stays -51.
        for (int i = -72; i < -50; i++) {
            pack[876] = (byte) i;
            if (sha1_32(pack) == 2114918150) {
                break;
            }
        }
        // 19 tries; if none match, it stays -89.
        for (int i = -107; i < -88; i++) {
            pack[877] = (byte) i;
            if (sha1_32(pack) == 1633880450) {
                break;
            }
        }
        // 20 tries; if none match, it stays -29.
        for (int i = -48; i < -28; i++) {
            pack[878] = (byte) i;
            if (sha1_32(pack) == -1192252778) {
                break;
            }
        }
        // 17 tries; if none match, it stays -50.
        for (int i = -66; i < -49; i++) {
            pack[879] = (byte) i;
            if (sha1_32(pack) == 2022425514) {
                break;
            }
        }
        // 14 tries; if none match, it stays 120.
        for (int i = 107; i < 121; i++) {
            pack[880] = (byte) i;
            if (sha1_32(pack) == 324167131) {
                break;
            }
        }
        // 17 tries; if none match, it stays -96.
        for (int i = -112; i < -95; i++) {
            pack[881] = (byte) i;
            if (sha1_32(pack) == -812753700) {
                break;
            }
        }
        // 23 tries; if none match, it stays -97.
        for (int i = -119; i < -96; i++) {
            pack[882] = (byte) i;
            if (sha1_32(pack) == -597796424) {
                break;
            }
        }
        // 19 tries; if none match, it stays 123.
        for (int i = 105; i < 124; i++) {
            pack[883] = (byte) i;
            if (sha1_32(pack) == 656488298) {
                break;
            }
        }
        // 10 tries; if none match, it stays -86.
        for (int i = -95; i < -85; i++) {
            pack[884] = (byte) i;
            if (sha1_32(pack) == -1079395854) {
                break;
            }
        }
        // 19 tries; if none match, it stays 32.
        for (int i = 14; i < 33; i++) {
            pack[885] = (byte) i;
            if (sha1_32(pack) == -390576856) {
                break;
            }
        }
        // 13 tries; if none match, it stays 41.
        for (int i = 29; i < 42; i++) {
            pack[886] = (byte) i;
            if (sha1_32(pack) == -13640825) {
                break;
            }
        }
        // 20 tries; if none match, it stays 63.
        for (int i = 44; i < 64; i++) {
            pack[887] = (byte) i;
            if (sha1_32(pack) == -276215704) {
                break;
            }
        }
        // 16 tries; if none match, it stays -70.
        for (int i = -85; i < -69; i++) {
            pack[888] = (byte) i;
            if (sha1_32(pack) == 404126893) {
                break;
            }
        }
        // 25 tries; if none match, it stays -51.
        for (int i = -75; i < -50; i++) {
            pack[889] = (byte) i;
            if (sha1_32(pack) == 598631665) {
                break;
            }
        }
        // 15 tries; if none match, it stays -8.
        for (int i = -22; i < -7; i++) {
            pack[890] = (byte) i;
            if (sha1_32(pack) == -1713457464) {
                break;
            }
        }
        // 16 tries; if none match, it stays 15.
        for (int i = 0; i < 16; i++) {
            pack[891] = (byte) i;
            if (sha1_32(pack) == -1321505080) {
                break;
            }
        }
        // 13 tries; if none match, it stays 17.
        for (int i = 5; i < 18; i++) {
            pack[892] = (byte) i;
            if (sha1_32(pack) == -605640307) {
                break;
            }
        }
        // 22 tries; if none match, it stays 117.
        for (int i = 96; i < 118; i++) {
            pack[893] = (byte) i;
            if (sha1_32(pack) == -1810275411) {
                break;
            }
        }
        // 25 tries; if none match, it stays 23.
        for (int i = -1; i < 24; i++) {
            pack[894] = (byte) i;
            if (sha1_32(pack) == -5053910) {
                break;
            }
        }
        // 6 tries; if none match, it stays 100.
        for (int i = 95; i < 101; i++) {
            pack[895] = (byte) i;
            if (sha1_32(pack) == -1372301400) {
                break;
            }
        }
        // 14 tries; if none match, it stays -4.
        for (int i = -17; i < -3; i++) {
            pack[896] = (byte) i;
            if (sha1_32(pack) == -197055283) {
                break;
            }
        }
        // 19 tries; if none match, it stays 85.
        for (int i = 67; i < 86; i++) {
            pack[897] = (byte) i;
            if (sha1_32(pack) == 1989702386) {
                break;
            }
        }
        // 26 tries; if none match, it stays 118.
        for (int i = 93; i < 119; i++) {
            pack[898] = (byte) i;
            if (sha1_32(pack) == 910780317) {
                break;
            }
        }
        // 16 tries; if none match, it stays 98.
        for (int i = 83; i < 99; i++) {
            pack[899] = (byte) i;
            if (sha1_32(pack) == -310196594) {
                break;
            }
        }
        // 15 tries; if none match, it stays 101.
        for (int i = 87; i < 102; i++) {
            pack[900] = (byte) i;
            if (sha1_32(pack) == -1362822646) {
                break;
            }
        }
        // 23 tries; if none match, it stays -76.
        for (int i = -98; i < -75; i++) {
            pack[901] = (byte) i;
            if (sha1_32(pack) == 1591997151) {
                break;
            }
        }
        // 19 tries; if none match, it stays 6.
        for (int i = -12; i < 7; i++) {
            pack[902] = (byte) i;
            if (sha1_32(pack) == -533412433) {
                break;
            }
        }
        // 5 tries; if none match, it stays -96.
        for (int i = -100; i < -95; i++) {
            pack[903] = (byte) i;
            if (sha1_32(pack) == 355944099) {
                break;
            }
        }
        // 11 tries; if none match, it stays 110.
        for (int i = 100; i < 111; i++) {
            pack[904] = (byte) i;
            if (sha1_32(pack) == -1962276467) {
                break;
            }
        }
        // 10 tries; if none match, it stays 84.
        for (int i = 75; i < 85; i++) {
            pack[905] = (byte) i;
            if (sha1_32(pack) == -1951667935) {
                break;
            }
        }
        // 17 tries; if none match, it stays -104.
        for (int i = -120; i < -103; i++) {
            pack[906] = (byte) i;
            if (sha1_32(pack) == -751272239) {
                break;
            }
        }
        // 30 tries; if none match, it stays 66.
        for (int i = 37; i < 67; i++) {
            pack[907] = (byte) i;
            if (sha1_32(pack) == 310297591) {
                break;
            }
        }
        // 27 tries; if none match, it stays -95.
        for (int i = -121; i < -94; i++) {
            pack[908] = (byte) i;
            if (sha1_32(pack) == 590387788) {
                break;
            }
        }
        // 26 tries; if none match, it stays 24.
        for (int i = -1; i < 25; i++) {
            pack[909] = (byte) i;
            if (sha1_32(pack) == -1931186444) {
                break;
            }
        }
        // 22 tries; if none match, it stays -50.
        for (int i = -71; i < -49; i++) {
            pack[910] = (byte) i;
            if (sha1_32(pack) == -201135241) {
                break;
            }
        }
        // 21 tries; if none match, it stays -42.
        for (int i = -62; i < -41; i++) {
            pack[911] = (byte) i;
            if (sha1_32(pack) == -1989661317) {
                break;
            }
        }
        // 9 tries; if none match, it stays 105.
        for (int i = 97; i < 106; i++) {
            pack[912] = (byte) i;
            if (sha1_32(pack) == -1165770128) {
                break;
            }
        }
        // 11 tries; if none match, it stays 51.
        for (int i = 41; i < 52; i++) {
            pack[913] = (byte) i;
            if (sha1_32(pack) == -2008096304) {
                break;
            }
        }
        // 23 tries; if none match, it stays 104.
        for (int i = 82; i < 105; i++) {
            pack[914] = (byte) i;
            if (sha1_32(pack) == -1819109601) {
                break;
            }
        }
        // 10 tries; if none match, it stays -20.
        for (int i = -29; i < -19; i++) {
            pack[915] = (byte) i;
            if (sha1_32(pack) == -1998292989) {
                break;
            }
        }
        // 17 tries; if none match, it stays 94.
        for (int i = 78; i < 95; i++) {
            pack[916] = (byte) i;
            if (sha1_32(pack) == -1148216092) {
                break;
            }
        }
        // 13 tries; if none match, it stays 13.
        for (int i = 1; i < 14; i++) {
            pack[917] = (byte) i;
            if (sha1_32(pack) == -142776591) {
                break;
            }
        }
        // 17 tries; if none match, it stays 108.
        for (int i = 92; i < 109; i++) {
            pack[918] = (byte) i;
            if (sha1_32(pack) == -1993696005) {
                break;
            }
        }
        // 23 tries; if none match, it stays 111.
        for (int i = 89; i < 112; i++) {
            pack[919] = (byte) i;
            if (sha1_32(pack) == 1051109432) {
                break;
            }
        }
        // 17 tries; if none match, it stays 1.
        for (int i = -15; i < 2; i++) {
            pack[920] = (byte) i;
            if (sha1_32(pack) == -329758463) {
                break;
            }
        }
        // 15 tries; if none match, it stays 87.
        for (int i = 73; i < 88; i++) {
            pack[921] = (byte) i;
            if (sha1_32(pack) == 759788282) {
                break;
            }
        }
        // 21 tries; if none match, it stays -97.
        for (int i = -117; i < -96; i++) {
            pack[922] = (byte) i;
            if (sha1_32(pack) == 309492358) {
                break;
            }
        }
        // 16 tries; if none match, it stays 127.
        for (int i = 112; i < 128; i++) {
            pack[923] = (byte) i;
            if (sha1_32(pack) == -2025659834) {
                break;
            }
        }
        // 27 tries; if none match, it stays 62.
        for (int i = 36; i < 63; i++) {
            pack[924] = (byte) i;
            if (sha1_32(pack) == -574482123) {
                break;
            }
        }
        // 11 tries; if none match, it stays -2.
        for (int i = -12; i < -1; i++) {
            pack[925] = (byte) i;
            if (sha1_32(pack) == 7614070) {
                break;
            }
        }
        // 12 tries; if none match, it stays -17.
        for (int i = -28; i < -16; i++) {
            pack[926] = (byte) i;
            if (sha1_32(pack) == 1300777416) {
                break;
            }
        }
        // 6 tries; if none match, it stays 6.
        for (int i = 1; i < 7; i++) {
            pack[927] = (byte) i;
            if (sha1_32(pack) == 909522220) {
                break;
            }
        }
        // 20 tries; if none match, it stays 125.
        for (int i = 106; i < 126; i++) {
            pack[928] = (byte) i;
            if (sha1_32(pack) == 1093437958) {
                break;
            }
        }
        // 17 tries; if none match, it stays 121.
        for (int i = 105; i < 122; i++) {
            pack[929] = (byte) i;
            if (sha1_32(pack) == -1010505425) {
                break;
            }
        }
        // 21 tries; if none match, it stays 98.
        for (int i = 78; i < 99; i++) {
            pack[930] = (byte) i;
            if (sha1_32(pack) == -169553720) {
                break;
            }
        }
        // 23 tries; if none match, it stays -30.
        for (int i = -52; i < -29; i++) {
            pack[931] = (byte) i;
            if (sha1_32(pack) == -259006683) {
                break;
            }
        }
        // 20 tries; if none match, it stays -6.
        for (int i = -25; i < -5; i++) {
            pack[932] = (byte) i;
            if (sha1_32(pack) == -994167972) {
                break;
            }
        }
        // 15 tries; if none match, it stays -110.
        for (int i = -124; i < -109; i++) {
            pack[933] = (byte) i;
            if (sha1_32(pack) == 535512811) {
                break;
            }
        }
        // 12 tries; if none match, it stays -117.
        for (int i = -128; i < -116; i++) {
            pack[934] = (byte) i;
            if (sha1_32(pack) == -378439210) {
                break;
            }
        }
        // 15 tries; if none match, it stays 76.
        for (int i = 62; i < 77; i++) {
            pack[935] = (byte) i;
            if (sha1_32(pack) == 1017067143) {
                break;
            }
        }
        // 10 tries; if none match, it stays 127.
        for (int i = 118; i < 128; i++) {
            pack[936] = (byte) i;
            if (sha1_32(pack) == -257223232) {
                break;
            }
        }
        // 27 tries; if none match, it stays 84.
        for (int i = 58; i < 85; i++) {
            pack[937] = (byte) i;
            if (sha1_32(pack) == 1473309392) {
                break;
            }
        }
        // 26 tries; if none match, it stays 106.
        for (int i = 81; i < 107; i++) {
            pack[938] = (byte) i;
            if (sha1_32(pack) == -314227964) {
                break;
            }
        }
        // 14 tries; if none match, it stays -58.
        for (int i = -71; i < -57; i++) {
            pack[939] = (byte) i;
            if (sha1_32(pack) == 747707854) {
                break;
            }
        }
        // 19 tries; if none match, it stays 31.
        for (int i = 13; i < 32; i++) {
            pack[940] = (byte) i;
            if (sha1_32(pack) == 394486012) {
                break;
            }
        }
        // 4 tries; if none match, it stays 23.
        for (int i = 20; i < 24; i++) {
            pack[941] = (byte) i;
            if (sha1_32(pack) == -130832436) {
                break;
            }
        }
        // 25 tries; if none match, it stays 121.
        for (int i = 97; i < 122; i++) {
            pack[942] = (byte) i;
            if (sha1_32(pack) == -1380223425) {
                break;
            }
        }
        // 9 tries; if none match, it stays -120.
        for (int i = -128; i < -119; i++) {
            pack[943] = (byte) i;
            if (sha1_32(pack) == -1019715934) {
                break;
            }
        }
        // 12 tries; if none match, it stays 103.
        for (int i = 92; i < 104; i++) {
            pack[944] = (byte) i;
            if (sha1_32(pack) == 1401752389) {
                break;
            }
        }
        // 11 tries; if none match, it stays 32.
        for (int i = 22; i < 33; i++) {
            pack[945] = (byte) i;
            if (sha1_32(pack) == -912800423) {
                break;
            }
        }
        // 28 tries; if none match, it stays 5.
        for (int i = -22; i < 6; i++) {
            pack[946] = (byte) i;
            if (sha1_32(pack) == -2009727472) {
                break;
            }
        }
        // 16 tries; if none match, it stays -33.
        for (int i = -48; i < -32; i++) {
            pack[947] = (byte) i;
            if (sha1_32(pack) == 2000061043) {
                break;
            }
        }
        // 4 tries; if none match, it stays -42.
        for (int i = -45; i < -41; i++) {
            pack[948] = (byte) i;
            if (sha1_32(pack) == -1344689232) {
                break;
            }
        }
        // 19 tries; if none match, it stays -21.
        for (int i = -39; i < -20; i++) {
            pack[949] = (byte) i;
            if (sha1_32(pack) == 403778324) {
                break;
            }
        }
        // 12 tries; if none match, it stays 116.
        for (int i = 105; i < 117; i++) {
            pack[950] = (byte) i;
            if (sha1_32(pack) == -1668804158) {
                break;
            }
        }
        // 16 tries; if none match, it stays -66.
        for (int i = -81; i < -65; i++) {
            pack[951] = (byte) i;
            if (sha1_32(pack) == 1566771552) {
                break;
            }
        }
        // 5 tries; if none match, it stays 2.
        for (int i = -2; i < 3; i++) {
            pack[952] = (byte) i;
            if (sha1_32(pack) == 1081873363) {
                break;
            }
        }
        // 28 tries; if none match, it stays 120.
        for (int i = 93; i < 121; i++) {
            pack[953] = (byte) i;
            if (sha1_32(pack) == -680244469) {
                break;
            }
        }
        // 16 tries; if none match, it stays -95.
        for (int i = -110; i < -94; i++) {
            pack[954] = (byte) i;
            if (sha1_32(pack) == 599570609) {
                break;
            }
        }
        // 9 tries; if none match, it stays 3.
        for (int i = -5; i < 4; i++) {
            pack[955] = (byte) i;
            if (sha1_32(pack) == 1698896810) {
                break;
            }
        }
        // 14 tries; if none match, it stays 72.
        for (int i = 59; i < 73; i++) {
            pack[956] = (byte) i;
            if (sha1_32(pack) == 1596068395) {
                break;
            }
        }
        // 17 tries; if none match, it stays -107.
        for (int i = -123; i < -106; i++) {
            pack[957] = (byte) i;
            if (sha1_32(pack) == -1359442786) {
                break;
            }
        }
        // 13 tries; if none match, it stays 127.
        for (int i = 115; i < 128; i++) {
            pack[958] = (byte) i;
            if (sha1_32(pack) == -1004208117) {
                break;
            }
        }
        // 11 tries; if none match, it stays 127.
        for (int i = 117; i < 128; i++) {
            pack[959] = (byte) i;
            if (sha1_32(pack) == 1372662692) {
                break;
            }
        }
        // 18 tries; if none match, it stays -63.
        for (int i = -80; i < -62; i++) {
            pack[960] = (byte) i;
            if (sha1_32(pack) == 2019360238) {
                break;
            }
        }
        // 21 tries; if none match, it stays -73.
        for (int i = -93; i < -72; i++) {
            pack[961] = (byte) i;
            if (sha1_32(pack) == 1021425300) {
                break;
            }
        }
        // 8 tries; if none match, it stays 77.
        for (int i = 70; i < 78; i++) {
            pack[962] = (byte) i;
            if (sha1_32(pack) == -1922246512) {
                break;
            }
        }
        // 17 tries; if none match, it stays -112.
        for (int i = -128; i < -111; i++) {
            pack[963] = (byte) i;
            if (sha1_32(pack) == 130905997) {
                break;
            }
        }
        // 3 tries; if none match, it stays -115.
        for (int i = -117; i < -114; i++) {
            pack[964] = (byte) i;
            if (sha1_32(pack) == -1038189104) {
                break;
            }
        }
        // 16 tries; if none match, it stays -55.
        for (int i = -70; i < -54; i++) {
            pack[965] = (byte) i;
            if (sha1_32(pack) == 1890378092) {
                break;
            }
        }
        // 17 tries; if none match, it stays -77.
        for (int i = -93; i < -76; i++) {
            pack[966] = (byte) i;
            if (sha1_32(pack) == -1665208152) {
                break;
            }
        }
        // 27 tries; if none match, it stays -55.
        for (int i = -81; i < -54; i++) {
            pack[967] = (byte) i;
            if (sha1_32(pack) == -229600560) {
                break;
            }
        }
        // 28 tries; if none match, it stays 22.
        for (int i = -5; i < 23; i++) {
            pack[968] = (byte) i;
            if (sha1_32(pack) == -306495428) {
                break;
            }
        }
        // 7 tries; if none match, it stays -107.
        for (int i = -113; i < -106; i++) {
            pack[969] = (byte) i;
            if (sha1_32(pack) == -1334334141) {
                break;
            }
        }
        // 16 tries; if none match, it stays 117.
        for (int i = 102; i < 118; i++) {
            pack[970] = (byte) i;
            if (sha1_32(pack) == -1374088897) {
                break;
            }
        }
        // 11 tries; if none match, it stays 84.
        for (int i = 74; i < 85; i++) {
            pack[971] = (byte) i;
            if (sha1_32(pack) == 46251611) {
                break;
            }
        }
        // 20 tries; if none match, it stays 9.
        for (int i = -10; i < 10; i++) {
            pack[972] = (byte) i;
            if (sha1_32(pack) == -712555821) {
                break;
            }
        }
        // 7 tries; if none match, it stays -43.
        for (int i = -49; i < -42; i++) {
            pack[973] = (byte) i;
            if (sha1_32(pack) == -146602064) {
                break;
            }
        }
        // 20 tries; if none match, it stays 79.
        for (int i = 60; i < 80; i++) {
            pack[974] = (byte) i;
            if (sha1_32(pack) == 1488875179) {
                break;
            }
        }
        // 25 tries; if none match, it stays 51.
        for (int i = 27; i < 52; i++) {
            pack[975] = (byte) i;
            if (sha1_32(pack) == 2025561475) {
                break;
            }
        }
        // 18 tries; if none match, it stays 57.
        for (int i = 40; i < 58; i++) {
            pack[976] = (byte) i;
            if (sha1_32(pack) == 1564179313) {
                break;
            }
        }
        // 15 tries; if none match, it stays 78.
        for (int i = 64; i < 79; i++) {
            pack[977] = (byte) i;
            if (sha1_32(pack) == 1280702399) {
                break;
            }
        }
        // 22 tries; if none match, it stays 114.
        for (int i = 93; i < 115; i++) {
            pack[978] = (byte) i;
            if (sha1_32(pack) == -501712075) {
                break;
            }
        }
        // 12 tries; if none match, it stays 36.
        for (int i = 25; i < 37; i++) {
            pack[979] = (byte) i;
            if (sha1_32(pack) == 1087867737) {
                break;
            }
        }
        // 11 tries; if none match, it stays 99.
        for (int i = 89; i < 100; i++) {
            pack[980] = (byte) i;
            if (sha1_32(pack) == -966495090) {
                break;
            }
        }
        // 19 tries; if none match, it stays 98.
        for (int i = 80; i < 99; i++) {
            pack[981] = (byte) i;
            if (sha1_32(pack) == 1847477216) {
                break;
            }
        }
        // 24 tries; if none match, it stays -58.
        for (int i = -81; i < -57; i++) {
            pack[982] = (byte) i;
            if (sha1_32(pack) == -1785439462) {
                break;
            }
        }
        // 23 tries; if none match, it stays -81.
        for (int i = -103; i < -80; i++) {
            pack[983] = (byte) i;
            if (sha1_32(pack) == -477581245) {
                break;
            }
        }
        // 22 tries; if none match, it stays 44.
        for (int i = 23; i < 45; i++) {
            pack[984] = (byte) i;
            if (sha1_32(pack) == -860380432) {
                break;
            }
        }
        // 16 tries; if none match, it stays 15.
        for (int i = 0; i < 16; i++) {
            pack[985] = (byte) i;
            if (sha1_32(pack) == 2090555387) {
                break;
            }
        }
        // 17 tries; if none match, it stays 127.
        for (int i = 111; i < 128; i++) {
            pack[986] = (byte) i;
            if (sha1_32(pack) == -951322552) {
                break;
            }
        }
        // 16 tries; if none match, it stays -30.
        for (int i = -45; i < -29; i++) {
            pack[987] = (byte) i;
            if (sha1_32(pack) == -1074928337) {
                break;
            }
        }
        // 13 tries; if none match, it stays -75.
        for (int i = -87; i < -74; i++) {
            pack[988] = (byte) i;
            if (sha1_32(pack) == -1103614471) {
                break;
            }
        }
        // 17 tries; if none match, it stays -50.
        for (int i = -66; i < -49; i++) {
            pack[989] = (byte) i;
            if (sha1_32(pack) == -996128633) {
                break;
            }
        }
        // 19 tries; if none match, it stays -16.
        for (int i = -34; i < -15; i++) {
            pack[990] = (byte) i;
            if (sha1_32(pack) == -1365014093) {
                break;
            }
        }
        // 5 tries; if none match, it stays 103.
        for (int i = 99; i < 104; i++) {
            pack[991] = (byte) i;
            if (sha1_32(pack) == -128583408) {
                break;
            }
        }
        // 11 tries; if none match, it stays -118.
        for (int i = -128; i < -117; i++) {
            pack[992] = (byte) i;
            if (sha1_32(pack) == 1283420843) {
                break;
            }
        }
        // 15 tries; if none match, it stays -41.
        for (int i = -55; i < -40; i++) {
            pack[993] = (byte) i;
            if (sha1_32(pack) == 1343009247) {
                break;
            }
        }
        // 4 tries; if none match, it stays -98.
        for (int i = -101; i < -97; i++) {
            pack[994] = (byte) i;
            if (sha1_32(pack) == -1734820575) {
                break;
            }
        }
        // 20 tries; if none match, it stays -7.
        for (int i = -26; i < -6; i++) {
            pack[995] = (byte) i;
            if (sha1_32(pack) == -1870640519) {
                break;
            }
        }
        // 5 tries; if none match, it stays 30.
        for (int i = 26; i < 31; i++) {
            pack[996] = (byte) i;
            if (sha1_32(pack) == -528267408) {
                break;
            }
        }
        // 10 tries; if none match, it stays 70.
        for (int i = 61; i < 71; i++) {
            pack[997] = (byte) i;
            if (sha1_32(pack) == 1375575578) {
                break;
            }
        }
        // 18 tries; if none match, it stays 64.
        for (int i = 47; i < 65; i++) {
            pack[998] = (byte) i;
            if (sha1_32(pack) == 2133049489) {
                break;
            }
        }
        // 18 tries; if none match, it stays 29.
        for (int i = 12; i < 30; i++) {
            pack[999] = (byte) i;
            if (sha1_32(pack) == -405483576) {
                break;
            }
        }
        // 14 tries; if none match, it stays 121.
        for (int i = 108; i < 122; i++) {
            pack[1000] = (byte) i;
            if (sha1_32(pack) == 664802676) {
                break;
            }
        }
        // 16 tries; if none match, it stays -10.
        for (int i = -25; i < -9; i++) {
            pack[1001] = (byte) i;
            if (sha1_32(pack) == 911330896) {
                break;
            }
        }
        // 13 tries; if none match, it stays -31.
        for (int i = -43; i < -30; i++) {
            pack[1002] = (byte) i;
            if (sha1_32(pack) == -1046694778) {
                break;
            }
        }
        // 16 tries; if none match, it stays 121.
        for (int i = 106; i < 122; i++) {
            pack[1003] = (byte) i;
            if (sha1_32(pack) == -1304890232) {
                break;
            }
        }
        // 28 tries; if none match, it stays 99.
        for (int i = 72; i < 100; i++) {
            pack[1004] = (byte) i;
            if (sha1_32(pack) == 259223636) {
                break;
            }
        }
        // 19 tries; if none match, it stays 7.
        for (int i = -11; i < 8; i++) {
            pack[1005] = (byte) i;
            if (sha1_32(pack) == 1263058956) {
                break;
            }
        }
        // 3 tries; if none match, it stays 127.
        for (int i = 125; i < 128; i++) {
            pack[1006] = (byte) i;
            if (sha1_32(pack) == 1275231047) {
                break;
            }
        }
        // 27 tries; if none match, it stays 85.
        for (int i = 59; i < 86; i++) {
            pack[1007] = (byte) i;
            if (sha1_32(pack) == 1804885697) {
                break;
            }
        }
        // 19 tries; if none match, it stays -62.
        for (int i = -80; i < -61; i++) {
            pack[1008] = (byte) i;
            if (sha1_32(pack) == -1987650871) {
                break;
            }
        }
        // 15 tries; if none match, it stays -13.
        for (int i = -27; i < -12; i++) {
            pack[1009] = (byte) i;
            if (sha1_32(pack) == -539419162) {
                break;
            }
        }
        // 19 tries; if none match, it stays -54.
        for (int i = -72; i < -53; i++) {
            pack[1010] = (byte) i;
            if (sha1_32(pack) == 85330744) {
                break;
            }
        }
        // 16 tries; if none match, it stays -27.
        for (int i = -42; i < -26; i++) {
            pack[1011] = (byte) i;
            if (sha1_32(pack) == 1791953722) {
                break;
            }
        }
        // 11 tries; if none match, it stays 74.
        for (int i = 64; i < 75; i++) {
            pack[1012] = (byte) i;
            if (sha1_32(pack) == -562882816) {
                break;
            }
        }
        // 8 tries; if none match, it stays -38.
        for (int i = -45; i < -37; i++) {
            pack[1013] = (byte) i;
            if (sha1_32(pack) == 272075219) {
                break;
            }
        }
        // 14 tries; if none match, it stays -106.
        for (int i = -119; i < -105; i++) {
            pack[1014] = (byte) i;
            if (sha1_32(pack) == -648026694) {
                break;
            }
        }
        // 14 tries; if none match, it stays 75.
        for (int i = 62; i < 76; i++) {
            pack[1015] = (byte) i;
            if (sha1_32(pack) == -810785498) {
                break;
            }
        }
        // 21 tries; if none match, it stays -60.
        for (int i = -80; i < -59; i++) {
            pack[1016] = (byte) i;
            if (sha1_32(pack) == -900837721) {
                break;
            }
        }
        // 19 tries; if none match, it stays -77.
        for (int i = -95; i < -76; i++) {
            pack[1017] = (byte) i;
            if (sha1_32(pack) == -84641135) {
                break;
            }
        }
        // 14 tries; if none match, it stays 30.
        for (int i = 17; i < 31; i++) {
            pack[1018] = (byte) i;
            if (sha1_32(pack) == -516953021) {
                break;
            }
        }
        // 11 tries; if none match, it stays 109.
        for (int i = 99; i < 110; i++) {
            pack[1019] = (byte) i;
            if (sha1_32(pack) == -1389704237) {
                break;
            }
        }
        // 18 tries; if none match, it stays 96.
        for (int i = 79; i < 97; i++) {
            pack[1020] = (byte) i;
            if (sha1_32(pack) == -523400727) {
                break;
            }
        }
        // 8 tries; if none match, it stays 66.
        for (int i = 59; i < 67; i++) {
            pack[1021] = (byte) i;
            if (sha1_32(pack) == 939891554) {
                break;
            }
        }
        // 9 tries; if none match, it stays -84.
        for (int i = -92; i < -83; i++) {
            pack[1022] = (byte) i;
            if (sha1_32(pack) == -1008282821) {
                break;
            }
        }
        // 16 tries; if none match, it stays 87.
        for (int i = 72; i < 88; i++) {
            pack[1023] = (byte) i;
            if (sha1_32(pack) == 1554102822) {
                break;
            }
        }
        // 15 tries; if none match, it stays -79.
        for (int i = -93; i < -78; i++) {
            pack[1024] = (byte) i;
            if (sha1_32(pack) == 2059892879) {
                break;
            }
        }
        // 27 tries; if none match, it stays 22.
        for (int i = -4; i < 23; i++) {
            pack[1025] = (byte) i;
            if (sha1_32(pack) == 736813576) {
                break;
            }
        }
        // 9 tries; if none match, it stays -54.
        for (int i = -62; i < -53; i++) {
            pack[1026] = (byte) i;
            if (sha1_32(pack) == -2004995722) {
                break;
            }
        }
        // 16 tries; if none match, it stays 127.
        for (int i = 112; i < 128; i++) {
            pack[1027] = (byte) i;
            if (sha1_32(pack) == 1067400360) {
                break;
            }
        }
        // 18 tries; if none match, it stays 64.
        for (int i = 47; i < 65; i++) {
            pack[1028] = (byte) i;
            if (sha1_32(pack) == 1799235184) {
                break;
            }
        }
        // 12 tries; if none match, it stays 127.
        for (int i = 116; i < 128; i++) {
            pack[1029] = (byte) i;
            if (sha1_32(pack) == 447498175) {
                break;
            }
        }
        // 16 tries; if none match, it stays -113.
        for (int i = -128; i < -112; i++) {
            pack[1030] = (byte) i;
            if (sha1_32(pack) == 113818373) {
                break;
            }
        }
        // 13 tries; if none match, it stays 40.
        for (int i = 28; i < 41; i++) {
            pack[1031] = (byte) i;
            if (sha1_32(pack) == -765925601) {
                break;
            }
        }
        // 12 tries; if none match, it stays -58.
        for (int i = -69; i < -57; i++) {
            pack[1032] = (byte) i;
            if (sha1_32(pack) == 1883928116) {
                break;
            }
        }
        // 23 tries; if none match, it stays 39.
        for (int i = 17; i < 40; i++) {
            pack[1033] = (byte) i;
            if (sha1_32(pack) == 1554656244) {
                break;
            }
        }
        // 20 tries; if none match, it stays -78.
        for (int i = -97; i < -77; i++) {
            pack[1034] = (byte) i;
            if (sha1_32(pack) == -1019705423) {
                break;
            }
        }
        // 11 tries; if none match, it stays -30.
        for (int i = -40; i < -29; i++) {
            pack[1035] = (byte) i;
            if (sha1_32(pack) == 1415007991) {
                break;
            }
        }
        // 8 tries; if none match, it stays -2.
        for (int i = -9; i < -1; i++) {
            pack[1036] = (byte) i;
            if (sha1_32(pack) == -364225157) {
                break;
            }
        }
        // 19 tries; if none match, it stays -67.
        for (int i = -85; i < -66; i++) {
            pack[1037] = (byte) i;
            if (sha1_32(pack) == 1601918697) {
                break;
            }
        }
        // 9 tries; if none match, it stays -93.
        for (int i = -101; i < -92; i++) {
            pack[1038] = (byte) i;
            if (sha1_32(pack) == 1406215720) {
                break;
            }
        }
        // 3 tries; if none match, it stays 37.
        for (int i = 35; i < 38; i++) {
            pack[1039] = (byte) i;
            if (sha1_32(pack) == -1688192561) {
                break;
            }
        }
        // 14 tries; if none match, it stays 72.
        for (int i = 59; i < 73; i++) {
            pack[1040] = (byte) i;
            if (sha1_32(pack) == 1639852817) {
                break;
            }
        }
        // 11 tries; if none match, it stays 70.
        for (int i = 60; i < 71; i++) {
            pack[1041] = (byte) i;
            if (sha1_32(pack) == -1716911167) {
                break;
            }
        }
        // 14 tries; if none match, it stays -2.
        for (int i = -15; i < -1; i++) {
            pack[1042] = (byte) i;
            if (sha1_32(pack) == 1832310610) {
                break;
            }
        }
        // 9 tries; if none match, it stays -112.
        for (int i = -120; i < -111; i++) {
            pack[1043] = (byte) i;
            if (sha1_32(pack) == -922013600) {
                break;
            }
        }
        // 20 tries; if none match, it stays -28.
        for (int i = -47; i < -27; i++) {
            pack[1044] = (byte) i;
            if (sha1_32(pack) == 1681644430) {
                break;
            }
        }
        // 4 tries; if none match, it stays -103.
        for (int i = -106; i < -102; i++) {
            pack[1045] = (byte) i;
            if (sha1_32(pack) == -133301160) {
                break;
            }
        }
        // 27 tries; if none match, it stays 87.
        for (int i = 61; i < 88; i++) {
            pack[1046] = (byte) i;
            if (sha1_32(pack) == -444645388) {
                break;
            }
        }
        // 13 tries; if none match, it stays 48.
        for (int i = 36; i < 49; i++) {
            pack[1047] = (byte) i;
            if (sha1_32(pack) == -102872012) {
                break;
            }
        }
        // 22 tries; if none match, it stays -104.
        for (int i = -125; i < -103; i++) {
            pack[1048] = (byte) i;
            if (sha1_32(pack) == -1273506431) {
                break;
            }
        }
        // 6 tries; if none match, it stays -123.
        for (int i = -128; i < -122; i++) {
            pack[1049] = (byte) i;
            if (sha1_32(pack) == 1322733900) {
                break;
            }
        }
        // 6 tries; if none match, it stays 111.
        for (int i = 106; i < 112; i++) {
            pack[1050] = (byte) i;
            if (sha1_32(pack) == 1611570018) {
                break;
            }
        }
        // 14 tries; if none match, it stays 41.
        for (int i = 28; i < 42; i++) {
            pack[1051] = (byte) i;
            if (sha1_32(pack) == -1097176011) {
                break;
            }
        }
        // 31 tries; if none match, it stays 86.
        for (int i = 56; i < 87; i++) {
            pack[1052] = (byte) i;
            if (sha1_32(pack) == 1130959183) {
                break;
            }
        }
        // 15 tries; if none match, it stays 4.
        for (int i = -10; i < 5; i++) {
            pack[1053] = (byte) i;
            if (sha1_32(pack) == -1766289100) {
                break;
            }
        }
        // 21 tries; if none match, it stays -96.
        for (int i = -116; i < -95; i++) {
            pack[1054] = (byte) i;
            if (sha1_32(pack) == 2050978240) {
                break;
            }
        }
        // 5 tries; if none match, it stays -54.
        for (int i = -58; i < -53; i++) {
            pack[1055] = (byte) i;
            if (sha1_32(pack) == 1946783784) {
                break;
            }
        }
        // 15 tries; if none match, it stays -25.
        for (int i = -39; i < -24; i++) {
            pack[1056] = (byte) i;
            if (sha1_32(pack) == 1091175580) {
                break;
            }
        }
        // 16 tries; if none match, it stays -102.
        for (int i = -117; i < -101; i++) {
            pack[1057] = (byte) i;
            if (sha1_32(pack) == 1357346734) {
                break;
            }
        }
        // 21 tries; if none match, it stays 110.
        for (int i = 90; i < 111; i++) {
            pack[1058] = (byte) i;
            if (sha1_32(pack) == -1922144957) {
                break;
            }
        }
        // 18 tries; if none match, it stays 26.
        for (int i = 9; i < 27; i++) {
            pack[1059] = (byte) i;
            if (sha1_32(pack) == -1778109870) {
                break;
            }
        }
        // 12 tries; if none match, it stays -2.
        for (int i = -13; i < -1; i++) {
            pack[1060] = (byte) i;
            if (sha1_32(pack) == 368416960) {
                break;
            }
        }
        // 20 tries; if none match, it stays 106.
        for (int i = 87; i < 107; i++) {
            pack[1061] = (byte) i;
            if (sha1_32(pack) == -2042743338) {
                break;
            }
        }
        // 23 tries; if none match, it stays 97.
        for (int i = 75; i < 98; i++) {
            pack[1062] = (byte) i;
            if (sha1_32(pack) == 1463327485) {
                break;
            }
        }
        // 19 tries; if none match, it stays -68.
        for (int i = -86; i < -67; i++) {
            pack[1063] = (byte) i;
            if (sha1_32(pack) == 159736527) {
                break;
            }
        }
        // 19 tries; if none match, it stays -80.
        for (int i = -98; i < -79; i++) {
            pack[1064] = (byte) i;
            if (sha1_32(pack) == 1770693227) {
                break;
            }
        }
        // 15 tries; if none match, it stays -30.
        for (int i = -44; i < -29; i++) {
            pack[1065] = (byte) i;
            if (sha1_32(pack) == -739801211) {
                break;
            }
        }
        // 18 tries; if none match, it stays 119.
        for (int i = 102; i < 120; i++) {
            pack[1066] = (byte) i;
            if (sha1_32(pack) == -885364497) {
                break;
            }
        }
        // 11 tries; if none match, it stays 116.
        for (int i = 106; i < 117; i++) {
            pack[1067] = (byte) i;
            if (sha1_32(pack) == 1976377224) {
                break;
            }
        }
        // 11 tries; if none match, it stays -76.
        for (int i = -86; i < -75; i++) {
            pack[1068] = (byte) i;
            if (sha1_32(pack) == -340723729) {
                break;
            }
        }
        // 23 tries; if none match, it stays 99.
        for (int i = 77; i < 100; i++) {
            pack[1069] = (byte) i;
            if (sha1_32(pack) == 244880586) {
                break;
            }
        }
        // 22 tries; if none match, it stays 127.
        for (int i = 106; i < 128; i++) {
            pack[1070] = (byte) i;
            if (sha1_32(pack) == -1772216667) {
                break;
            }
        }
        // 7 tries; if none match, it stays 127.
        for (int i = 121; i < 128; i++) {
            pack[1071] = (byte) i;
            if (sha1_32(pack) == 1529985810) {
                break;
            }
        }
        // 10 tries; if none match, it stays -39.
        for (int i = -48; i < -38; i++) {
            pack[1072] = (byte) i;
            if (sha1_32(pack) == 95649431) {
                break;
            }
        }
        // 15 tries; if none match, it stays -14.
        for (int i = -28; i < -13; i++) {
            pack[1073] = (byte) i;
            if (sha1_32(pack) == -2099450390) {
                break;
            }
        }
        // 19 tries; if none match, it stays -57.
        for (int i = -75; i < -56; i++) {
            pack[1074] = (byte) i;
            if (sha1_32(pack) == 1136967637) {
                break;
            }
        }
        // 7 tries; if none match, it stays 84.
        for (int i = 78; i < 85; i++) {
            pack[1075] = (byte) i;
            if (sha1_32(pack) == -237139369) {
                break;
            }
        }
        // 14 tries; if none match, it stays 119.
        for (int i = 106; i < 120; i++) {
            pack[1076] = (byte) i;
            if (sha1_32(pack) == 1811676747) {
                break;
            }
        }
        // 8 tries; if none match, it stays -70.
        for (int i = -77; i < -69; i++) {
            pack[1077] = (byte) i;
            if (sha1_32(pack) == -1475701222) {
                break;
            }
        }
        // 15 tries; if none match, it stays -113.
        for (int i = -127; i < -112; i++) {
            pack[1078] = (byte) i;
            if (sha1_32(pack) == 1007548677) {
                break;
            }
        }
        // 4 tries; if none match, it stays -122.
        for (int i = -125; i < -121; i++) {
            pack[1079] = (byte) i;
            if (sha1_32(pack) == -690809371) {
                break;
            }
        }
        // 13 tries; if none match, it stays -43.
        for (int i = -55; i < -42; i++) {
            pack[1080] = (byte) i;
            if (sha1_32(pack) == 1652625858) {
                break;
            }
        }
        // 17 tries; if none match, it stays 64.
        for (int i = 48; i < 65; i++) {
            pack[1081] = (byte) i;
            if (sha1_32(pack) == -730305003) {
                break;
            }
        }
        // 10 tries; if none match, it stays -74.
        for (int i = -83; i < -73; i++) {
            pack[1082] = (byte) i;
            if (sha1_32(pack) == 2080558383) {
                break;
            }
        }
        // 22 tries; if none match, it stays -49.
        for (int i = -70; i < -48; i++) {
            pack[1083] = (byte) i;
            if (sha1_32(pack) == 1030672201) {
                break;
            }
        }
        // 16 tries; if none match, it stays 48.
        for (int i = 33; i < 49; i++) {
            pack[1084] = (byte) i;
            if (sha1_32(pack) == 1952636813) {
                break;
            }
        }
        // 27 tries; if none match, it stays -84.
        for (int i = -110; i < -83; i++) {
            pack[1085] = (byte) i;
            if (sha1_32(pack) == 1010847607) {
                break;
            }
        }
        // Only one candidate, so this byte is always 101 whatever the hash gives.
        for (int i = 101; i < 102; i++) {
            pack[1086] = (byte) i;
            if (sha1_32(pack) == -1669210644) {
                break;
            }
        }
        // 2 tries; if none match, it stays 119.
        for (int i = 118; i < 120; i++) {
            pack[1087] = (byte) i;
            if (sha1_32(pack) == 1817320681) {
                break;
            }
        }
        // 7 tries; if none match, it stays -54.
        for (int i = -60; i < -53; i++) {
            pack[1088] = (byte) i;
            if (sha1_32(pack) == 960135559) {
                break;
            }
        }
        // 21 tries; if none match, it stays 68.
        for (int i = 48; i < 69; i++) {
            pack[1089] = (byte) i;
            if (sha1_32(pack) == -1986947822) {
                break;
            }
        }
        // 15 tries; if none match, it stays 61.
        for (int i = 47; i < 62; i++) {
            pack[1090] = (byte) i;
            if (sha1_32(pack) == -177758171) {
                break;
            }
        }
        // 14 tries; if none match, it stays 108.
        for (int i = 95; i < 109; i++) {
            pack[1091] = (byte) i;
            if (sha1_32(pack) == -950026685) {
                break;
            }
        }
        // 17 tries; if none match, it stays -112.
        for (int i = -128; i < -111; i++) {
            pack[1092] = (byte) i;
            if (sha1_32(pack) == -1840530867) {
                break;
            }
        }
        // 19 tries; if none match, it stays 0.
        for (int i = -18; i < 1; i++) {
            pack[1093] = (byte) i;
            if (sha1_32(pack) == 990368489) {
                break;
            }
        }
        // 24 tries; if none match, it stays 75.
        for (int i = 52; i < 76; i++) {
            pack[1094] = (byte) i;
            if (sha1_32(pack) == -246020683) {
                break;
            }
        }
        // 17 tries; if none match, it stays 51.
        for (int i = 35; i < 52; i++) {
            pack[1095] = (byte) i;
            if (sha1_32(pack) == 1737565625) {
                break;
            }
        }
        // 9 tries; if none match, it stays 44.
        for (int i = 36; i < 45; i++) {
            pack[1096] = (byte) i;
            if (sha1_32(pack) == -1731522704) {
                break;
            }
        }
        // 22 tries; if none match, it stays 40.
        for (int i = 19; i < 41; i++) {
            pack[1097] = (byte) i;
            if (sha1_32(pack) == -473679779) {
                break;
            }
        }
        // 4 tries; if none match, it stays 5.
        for (int i = 2; i < 6; i++) {
            pack[1098] = (byte) i;
            if (sha1_32(pack) == 360352730) {
                break;
            }
        }
        // 27 tries; if none match, it stays 29.
        for (int i = 3; i < 30; i++) {
            pack[1099] = (byte) i;
            if (sha1_32(pack) == 378932996) {
                break;
            }
        }
        // 15 tries; if none match, it stays -3.
        for (int i = -17; i < -2; i++) {
            pack[1100] = (byte) i;
            if (sha1_32(pack) == 491156800) {
                break;
            }
        }
        // 21 tries; if none match, it stays -61.
        for (int i = -81; i < -60; i++) {
            pack[1101] = (byte) i;
            if (sha1_32(pack) == -1346825895) {
                break;
            }
        }
        // 9 tries; if none match, it stays 7.
        for (int i = -1; i < 8; i++) {
            pack[1102] = (byte) i;
            if (sha1_32(pack) == 1685836831) {
                break;
            }
        }
        // 18 tries; if none match, it stays 101.
        for (int i = 84; i < 102; i++) {
            pack[1103] = (byte) i;
            if (sha1_32(pack) == 1660846193) {
                break;
            }
        }
        // 19 tries; if none match, it stays -3.
        for (int i = -21; i < -2; i++) {
            pack[1104] = (byte) i;
            if (sha1_32(pack) == 1655832593) {
                break;
            }
        }
        // 13 tries; if none match, it stays 74.
        for (int i = 62; i < 75; i++) {
            pack[1105] = (byte) i;
            if (sha1_32(pack) == -25790791) {
                break;
            }
        }
        // 22 tries; if none match, it stays -63.
        for (int i = -84; i < -62; i++) {
            pack[1106] = (byte) i;
            if (sha1_32(pack) == 1765262167) {
                break;
            }
        }
        // 28 tries; if none match, it stays 105.
        for (int i = 78; i < 106; i++) {
            pack[1107] = (byte) i;
            if (sha1_32(pack) == 1740108360) {
                break;
            }
        }
        // 8 tries; if none match, it stays 73.
        for (int i = 66; i < 74; i++) {
            pack[1108] = (byte) i;
            if (sha1_32(pack) == 1777436588) {
                break;
            }
        }
        // 6 tries; if none match, it stays -31.
        for (int i = -36; i < -30; i++) {
            pack[1109] = (byte) i;
            if (sha1_32(pack) == 1637800681) {
                break;
            }
        }
        // 18 tries; if none match, it stays 93.
        for (int i = 76; i < 94; i++) {
            pack[1110] = (byte) i;
            if (sha1_32(pack) == 1897765) {
                break;
            }
        }
        // 21 tries; if none match, it stays -82.
        for (int i = -102; i < -81; i++) {
            pack[1111] = (byte) i;
            if (sha1_32(pack) == 2145778324) {
                break;
            }
        }
        // 17 tries; if none match, it stays 124.
        for (int i = 108; i < 125; i++) {
            pack[1112] = (byte) i;
            if (sha1_32(pack) == 113335109) {
                break;
            }
        }
        // 23 tries; if none match, it stays -33.
        for (int i = -55; i < -32; i++) {
            pack[1113] = (byte) i;
            if (sha1_32(pack) == 252355298) {
                break;
            }
        }
        // 30 tries; if none match, it stays 29.
        for (int i = 0; i < 30; i++) {
            pack[1114] = (byte) i;
            if (sha1_32(pack) == 1637837646) {
                break;
            }
        }
        // 2 tries; if none match, it stays -120.
        for (int i = -121; i < -119; i++) {
            pack[1115] = (byte) i;
            if (sha1_32(pack) == -259331710) {
                break;
            }
        }
        // 8 tries; if none match, it stays -62.
        for (int i = -69; i < -61; i++) {
            pack[1116] = (byte) i;
            if (sha1_32(pack) == -753053092) {
                break;
            }
        }
        // 28 tries; if none match, it stays -23.
        for (int i = -50; i < -22; i++) {
            pack[1117] = (byte) i;
            if (sha1_32(pack) == 559834544) {
                break;
            }
        }
        // 11 tries; if none match, it stays 68.
        for (int i = 58; i < 69; i++) {
            pack[1118] = (byte) i;
            if (sha1_32(pack) == -297113844) {
                break;
            }
        }
        // 9 tries; if none match, it stays 37.
        for (int i = 29; i < 38; i++) {
            pack[1119] = (byte) i;
            if (sha1_32(pack) == 1848575098) {
                break;
            }
        }
        // 12 tries; if none match, it stays 34.
        for (int i = 23; i < 35; i++) {
            pack[1120] = (byte) i;
            if (sha1_32(pack) == -1542976735) {
                break;
            }
        }
        // 26 tries; if none match, it stays -43.
        for (int i = -68; i < -42; i++) {
            pack[1121] = (byte) i;
            if (sha1_32(pack) == -709308302) {
                break;
            }
        }
        // 19 tries; if none match, it stays 51.
        for (int i = 33; i < 52; i++) {
            pack[1122] = (byte) i;
            if (sha1_32(pack) == -1059931099) {
                break;
            }
        }
        // 24 tries, the last index; if none match, pack[1123] stays 7, and from here on no zero
        // bytes remain past the search point.
        for (int i = -16; i < 8; i++) {
            pack[1123] = (byte) i;
            if (sha1_32(pack) == -909225213) {
                break;
            }
        }
        // The caller gets this array itself. Every call to A() repeats all 1124 searches from a
        // fresh zeroed buffer, at one SHA1 of 1124 bytes per candidate tried, so a caller that
        // needs the bytes more than once can keep the result rather than call again.
        return pack;
    }
}
