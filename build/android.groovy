// Android build support for a plain Maven project. Run by gmavenplus-plugin (goal execute)
// in phase initialize, with the bindings `project`, `session` and `log`. It:
//  1. re-resolves the project's dependencies the way Gradle would: for every dependency
//     declared in the POM (a `*:*` exclusion there is only to let Maven's own pass succeed
//     and is ignored here) it collects the full graph, takes the highest version of every
//     groupId:artifactId seen (unless the POM's dependencyManagement pins it), and fetches a
//     dependency as .aar when the POM names it as a jar that the repository does not have
//     (Gradle-published POMs of AndroidX leave out <type>aar</type>);
//  2. unzips each AAR into target/aar/<g>_<a>_<v>/ (classes.jar, libs/*.jar, R.txt,
//     AndroidManifest.xml, res/) and puts classes.jar (and libs/*.jar) on the class path in
//     place of the .aar, by replacing the project's resolved artifacts: kotlin-maven-plugin,
//     maven-compiler-plugin and surefire in the same mvn run then see them;
//  3. links app + library resources with aapt against framework-res.apk (API 29) into
//     target/resources.ap_ and generates R.java for the app and every library package;
//  4. writes com/android/tools/test_config.properties for Robolectric;
//  5. compiles stubs/ beside src/main/java.
import java.util.zip.ZipFile
import groovy.xml.XmlSlurper
import org.apache.maven.artifact.versioning.ComparableVersion
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.DefaultRepositorySystemSession
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.graph.Dependency as ADep
import org.eclipse.aether.graph.Exclusion as AExcl
import org.eclipse.aether.artifact.DefaultArtifact as AArt
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.resolution.ArtifactResolutionException

def t0 = System.currentTimeMillis()
def p = project.properties
def buildDir = new File(project.build.directory)
def repoSystem = session.container.lookup(RepositorySystem)
def repoSession = session.repositorySession
def repos = project.remoteProjectRepositories

// ---- 1. dependency graph, Gradle-like ------------------------------------------------------
def ext = { d -> d.type == 'aar' ? 'aar' : (d.type == 'test-jar' ? 'jar' : (d.type ?: 'jar')) }
def cls = { d -> d.classifier ?: (d.type == 'test-jar' ? 'tests' : '') }
def toADep = { d, boolean managed ->
    def excl = (d.exclusions ?: []).findAll { managed || !(it.groupId == '*' && it.artifactId == '*') }
            .collect { new AExcl(it.groupId, it.artifactId, '*', '*') }
    new ADep(new AArt(d.groupId, d.artifactId, cls(d), ext(d), d.version), managed ? d.scope : (d.scope ?: 'compile'), d.optional, excl)
}
def declared = project.dependencies.findAll { it.scope != 'system' }
def pinned = [:]   // g:a -> version from the POM's dependencyManagement (BOM imports included)
(project.dependencyManagement?.dependencies ?: []).each { pinned["${it.groupId}:${it.artifactId}"] = it.version }
declared.each { pinned["${it.groupId}:${it.artifactId}"] = it.version }
def managedBase = (project.dependencyManagement?.dependencies ?: []).collect { toADep(it, true) }

def walk = { root, Closure c ->
    def seen = Collections.newSetFromMap(new IdentityHashMap())
    def stack = [root]
    while (stack) {
        def n = stack.pop()
        if (!seen.add(n)) continue
        if (n.dependency) c(n)
        stack.addAll(n.children)
    }
}
def versions = [:]  // g:a -> highest version seen
def collect = { boolean raw ->
    def s = new DefaultRepositorySystemSession(repoSession)
    if (raw) s.dependencyGraphTransformer = null
    def managed = new ArrayList(managedBase)
    versions.each { ga, v ->
        if (pinned.containsKey(ga)) return
        def (g, a) = ga.split(':')
        ['jar', 'aar'].each { e -> managed << new ADep(new AArt(g, a, '', e, v), null) }
    }
    def req = new CollectRequest(declared.collect { toADep(it, false) }, managed, repos)
    repoSystem.collectDependencies(s, req).root
}
// Gradle module metadata (.module) carries dependencyConstraints that keep e.g. all of
// androidx.lifecycle at one version; POMs lack them. Read them and treat each constraint on a
// module that is in the graph as one more version seen.
def constraintsCache = [:]
def constraintsOf = { a ->
    def key = "${a.groupId}:${a.artifactId}:${a.version}"
    if (constraintsCache.containsKey(key)) return constraintsCache[key]
    def out = []
    if (a.groupId.startsWith('androidx.')) {
        try {
            def f = repoSystem.resolveArtifact(repoSession, new ArtifactRequest(
                    new AArt(a.groupId, a.artifactId, '', 'module', a.version), repos, null)).artifact.file
            def json = new groovy.json.JsonSlurper().parse(f)
            json.variants?.each { v -> v.dependencyConstraints?.each { c ->
                def req = c.version?.requires ?: c.version?.strictly
                if (req) out << ["${c.group}:${c.module}".toString(), req]
            } }
        } catch (Exception ignored) { }
    }
    constraintsCache[key] = out
    out
}
// the repository here serves only some versions: a constraint pointing at a version whose POM
// it lacks is skipped (pin such a module in dependencyManagement to choose by hand)
def served = [:]
def isServed = { String ga, String v ->
    def k = ga + ':' + v
    if (!served.containsKey(k)) {
        def (g, a) = ga.split(':')
        try { repoSystem.resolveArtifact(repoSession, new ArtifactRequest(new AArt(g, a, '', 'pom', v), repos, null)); served[k] = true }
        catch (Exception e) { served[k] = false; log.warn("android: ${k} is not served, constraint ignored") }
    }
    served[k]
}
def bump = { String ga, String v, boolean check ->
    if (pinned.containsKey(ga) || v.contains('[') || v.contains('(')) return
    if (!versions[ga] || new ComparableVersion(v) > new ComparableVersion(versions[ga])) {
        if (!check || isServed(ga, v)) versions[ga] = v
    }
}
for (int pass = 0; pass < 8; pass++) {
    def before = new HashMap(versions)
    def nodes = []
    walk(collect(true)) { n -> nodes << n.artifact }
    def present = nodes.collect { "${it.groupId}:${it.artifactId}".toString() } as Set
    nodes.each { a -> bump("${a.groupId}:${a.artifactId}".toString(), a.version, false) }
    nodes.unique { "${it.groupId}:${it.artifactId}:${it.version}" }.each { a ->
        constraintsOf(a).each { ga, v -> if (present.contains(ga)) bump(ga, v, true) }
    }
    if (versions == before) { log.info("android: versions settled after ${pass + 1} passes"); break }
}
def root = collect(false)

// final artifacts, one per g:a:classifier; a jar the repository lacks is fetched as .aar
def scopeRank = ['compile': 0, 'provided': 1, 'runtime': 2, 'test': 3, 'system': 4]
def chosen = [:]  // key -> [artifact(aether), scope]
walk(root) { n ->
    def a = n.artifact; def key = "${a.groupId}:${a.artifactId}:${a.classifier}"
    def sc = n.dependency.scope ?: 'compile'
    def old = chosen[key]
    if (old == null) chosen[key] = [a, sc]
    else if (scopeRank[sc] < scopeRank[old[1]]) old[1] = sc
}
def resolve = { a ->
    try { repoSystem.resolveArtifact(repoSession, new ArtifactRequest(a, repos, null)).artifact }
    catch (ArtifactResolutionException e) {
        if (a.extension != 'jar') throw e
        repoSystem.resolveArtifact(repoSession, new ArtifactRequest(
                new AArt(a.groupId, a.artifactId, a.classifier, 'aar', a.version), repos, null)).artifact
    }
}

// ---- 2. unpack AARs, build the class path ----------------------------------------------------
def aarRoot = new File(buildDir, 'aar')
def handler = { String type -> def h = new DefaultArtifactHandler(type); h.extension = type; h.language = 'java'; h.addedToClasspath = true; h }
def jarHandler = handler('jar')
def libs = []
def resolved = new LinkedHashSet()
def newArtifact = { g, a, v, sc, type, clsf, File f ->
    def x = new org.apache.maven.artifact.DefaultArtifact(g, a, v, sc, type, clsf ?: null, jarHandler)
    x.file = f; x.resolved = true; x.dependencyTrail = [project.id, "$g:$a:$type:$v".toString()]
    resolved << x
}
chosen.each { key, pair ->
    def (a0, sc) = pair
    def a = resolve(a0)
    if (a.extension != 'aar') { newArtifact(a.groupId, a.artifactId, a.version, sc, a.extension, a.classifier, a.file); return }
    def dir = new File(aarRoot, "${a.groupId}_${a.artifactId}_${a.version}")
    def stamp = new File(dir, '.unpacked')
    if (!stamp.exists() || stamp.lastModified() < a.file.lastModified()) {
        dir.deleteDir(); dir.mkdirs()
        new ZipFile(a.file).withCloseable { z ->
            z.entries().each { e ->
                def n = e.name
                if (e.directory) return
                if (n == 'classes.jar' || n == 'R.txt' || n == 'AndroidManifest.xml' ||
                        n.startsWith('res/') || (n.startsWith('libs/') && n.endsWith('.jar'))) {
                    def out = new File(dir, n); out.parentFile.mkdirs()
                    z.getInputStream(e).withCloseable { i -> out.withOutputStream { o -> o << i } }
                }
            }
        }
        stamp.text = a.file.path
    }
    def classes = new File(dir, 'classes.jar')
    if (classes.exists()) newArtifact(a.groupId, a.artifactId, a.version, sc, 'aar', a.classifier, classes)
    def libsDir = new File(dir, 'libs')
    if (libsDir.isDirectory()) libsDir.eachFileMatch(~/.*\.jar/) { j ->
        newArtifact(a.groupId, a.artifactId + '__' + j.name.replace('.jar', ''), a.version, sc, 'jar', null, j)
    }
    def m = new File(dir, 'AndroidManifest.xml')
    def rTxt = new File(dir, 'R.txt')
    libs << [pkg: m.exists() ? new XmlSlurper().parse(m).@package.text() : '',
             res: new File(dir, 'res').isDirectory() ? new File(dir, 'res') : null,
             hasR: rTxt.exists() && rTxt.length() > 0, dir: dir]
}
project.setResolvedArtifacts(resolved)
def report = new File(buildDir, 'android-classpath.txt')
buildDir.mkdirs()
report.text = resolved.collect { "${it.groupId}:${it.artifactId}:${it.type}:${it.version}:${it.scope}" }.sort().join('\n') + '\n'
new File(buildDir, 'android-compile-classpath.txt').text = resolved.findAll { it.scope in ['compile', 'provided', 'system'] }*.file*.path.join(File.pathSeparator)
log.info("android: ${resolved.size()} class path entries (${libs.size()} AARs), see target/android-classpath.txt; ${System.currentTimeMillis() - t0} ms")

// ---- 3. resources: one aapt link of app + library resources ----------------------------------
def manifest = new File(project.basedir, p.getProperty('android.manifest', 'src/main/AndroidManifest.xml'))
def appRes = new File(project.basedir, p.getProperty('android.res', 'src/main/res'))
def frameworkRes = p.getProperty('android.frameworkRes', '/usr/share/android-framework-res/framework-res.apk')
def aapt = p.getProperty('android.aapt', 'aapt')
def genDir = new File(buildDir, 'generated-sources/r')
def apk = new File(buildDir, 'resources.ap_')
def appPkg = new XmlSlurper().parse(manifest).@package.text()
// the app's own resources also make R classes under the packages named in android.extraPackages
def extraPkgs = (libs.findAll { it.hasR && it.pkg && it.pkg != appPkg }*.pkg +
        p.getProperty('android.extraPackages', '').tokenize(':')).unique().sort()

// Library res may use android: attributes newer than framework-res.apk (API 29): drop every
// style <item name="android:X">, styleable <attr name="android:X"/> and XML attribute android:X=
// whose X that framework does not define (names read from `aapt dump resources`).
def knownFile = new File(buildDir, 'framework-attrs.txt')
if (!knownFile.exists()) {
    def pr = [aapt, 'dump', 'resources', frameworkRes].execute()
    def names = new TreeSet()
    pr.inputStream.eachLine { l -> def mm = (l =~ /spec resource 0x[0-9a-f]+ android:attr\/(\w+):/); if (mm.find()) names << mm.group(1) }
    pr.waitFor()
    knownFile.text = names.join('\n')
}
def known = knownFile.readLines() as Set
def filteredRoot = new File(buildDir, 'aar-res')
def filterRes = { File dir ->
    def src = new File(dir, 'res')
    def dst = new File(filteredRoot, dir.name)
    def stamp = new File(dst, '.filtered')
    if (stamp.exists()) return dst
    dst.deleteDir()
    src.eachFileRecurse { f ->
        if (f.directory) return
        def out = new File(dst, src.toPath().relativize(f.toPath()).toString()); out.parentFile.mkdirs()
        if (f.name.endsWith('.xml')) {
            def t = f.getText('UTF-8')
            t = t.replaceAll(/(?s)<item\s+name="android:(\w+)"[^>]*>.*?<\/item>/) { all, n -> known.contains(n) ? all : '' }
            t = t.replaceAll(/<attr\s+name="android:(\w+)"\s*\/>/) { all, n -> known.contains(n) ? all : '' }
            t = t.replaceAll(/\sandroid:(\w+)="[^"]*"/) { all, n -> known.contains(n) ? all : '' }
            t = t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
            out.setText(t, 'UTF-8')
        } else out.bytes = f.bytes
    }
    stamp.text = 'ok'
    dst
}
def resDirs = [appRes] + libs.findAll { it.res }.collect { filterRes(it.dir) }
genDir.mkdirs()
def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-I', frameworkRes, '-J', genDir.path, '-F', apk.path,
           '--min-sdk-version', p.getProperty('android.minSdk', '24'),
           '--target-sdk-version', p.getProperty('android.targetSdk', '35')]
resDirs.findAll { it.isDirectory() }.each { cmd += ['-S', it.path] }
if (extraPkgs) cmd += ['--extra-packages', extraPkgs.join(':')]
def t1 = System.currentTimeMillis()
def proc = cmd.execute()
def err = new StringBuffer(); proc.consumeProcessOutput(err, err)
def rc = proc.waitFor()
log.info("android: aapt linked ${resDirs.size()} res dirs, R for ${extraPkgs.size() + 1} packages, rc=$rc, ${System.currentTimeMillis() - t1} ms")
if (rc != 0) {
    new File(buildDir, 'aapt-errors.txt').text = cmd.join(' ') + '\n' + err
    throw new RuntimeException("aapt failed (see target/aapt-errors.txt):\n" + err.toString().take(3000))
}
project.addCompileSourceRoot(genDir.path)

// ---- 4. Robolectric: where manifest and resources are ----------------------------------------
def cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = "android_merged_manifest=${manifest.absolutePath}\nandroid_resource_apk=${apk.absolutePath}\nandroid_custom_package=${appPkg}\n"

// ---- 5. sources: src/main/java and stubs/ ----------------------------------------------------
def stubs = new File(project.basedir, 'stubs')
if (stubs.isDirectory()) project.addCompileSourceRoot(stubs.path)
